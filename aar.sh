#!/bin/bash
# AARs: classes into target/classes, res linked by aapt with the app's (rewriting what it refuses).
set -e
mkdir -p target/aarx target/gen
for a in target/dependency/*.aar; do
  d=target/aarx/${a##*/}; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res+=" -S $d/res" && pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
find target/aarx -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's#"@id/#"@+id/#g' {} +
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $res --auto-add-overlay --extra-packages ${pkgs#:} -F target/resources.ap_
javac -d target/classes $(find target/gen -name R.java)
