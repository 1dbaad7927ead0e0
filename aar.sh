#!/usr/bin/env bash
# Unpacks each AAR dependency: its classes go to target/classes, its res is linked with the app's by aapt into R classes and target/resources.ap_.
set -e
rm -rf target/aarx target/gen; mkdir -p target/aarx target/gen target/classes
res=(); pkgs=()
for a in target/aar/*.aar; do
  d=target/aarx/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res"); pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
# Debian's aapt is older than these AARs: rewrite what it refuses.
find target/aarx -path '*/res/*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
javac -nowarn -d target/classes $(find target/gen -name R.java)
