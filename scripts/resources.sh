#!/usr/bin/env bash
# Unpacks the AARs' classes and res, then makes R.java and target/resources.ap_ with Debian's aapt.
# Run by Maven in generate-sources as: resources.sh <basedir> <build dir> <app package>
set -euo pipefail
base=$1 out=$2 pkg=$3
x=$out/aar-unpacked res=$out/aar-res app=$out/app-res gen=$out/generated-sources/r
rm -rf "$x" "$res" "$app" "$gen"; mkdir -p "$x" "$res" "$gen" "$out/classes" "$out/test-classes"
cp -r "$base/src/main/res" "$app"; sargs=(-S "$app"); pkgs=()
for f in "$out"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  n=$(basename "$f" .aar); d=$x/$scope/$n; mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
  if [ "$scope" != test ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$res/$n"; sargs+=(-S "$res/$n")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
find "$res" -mindepth 2 -maxdepth 2 -type d -name '*-v31' -exec rm -rf {} +
find "$app" "$res" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
find "$app" "$res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$extra" -F "$out/resources.ap_"
