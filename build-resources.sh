#!/usr/bin/env bash
# Build glue that Maven runs in generate-sources, after dependency:copy-dependencies has put the AARs
# in target/aars: unpacks each AAR's classes into target/classes and compiles src/main/res with the
# AARs' resources by Debian's aapt into target/resources.ap_ (read by Robolectric) and the libraries'
# R classes into target/generated-sources/r.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
# the first -S wins: the app, then material, then the rest
for a in $t/aars/material-*.aar $(ls $t/aars/*.aar | grep -v /material-); do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  [ -d "$d/res" ] || continue
  # what aapt v1 does not read in these resources
  find "$d/res" -path '*/values*/*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
    -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets "${res[@]}" \
  -F $t/resources.ap_ -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the committed R classes are the ones that the code compiles against
rm -f $t/generated-sources/r/cn/landatix/biblevietnam/R.java \
  $t/generated-sources/r/cn/landatix/biblelib/R.java $t/generated-sources/r/androidx/recyclerview/R.java
