#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, compiles all resources with aapt (aapt1),
# generates R.java for the app and for every library package with resources, and writes
# Robolectric's test_config.properties.   Usage: android-res.sh <project dir> <build dir> [more R packages, colon-separated]
# AAR classes are unpacked into <build dir>/classes, which Maven puts on the compile and test class paths.
set -euo pipefail
base=$(cd "$1" && pwd); out=$2; mkdir -p "$out"; out=$(cd "$out" && pwd)
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}
manifest=$base/src/main/AndroidManifest.xml
gen=$out/generated-sources/r; classes=$out/classes; unpacked=$out/aar-unpacked
rm -rf "$gen" "$unpacked"; mkdir -p "$gen" "$classes" "$unpacked"
# unzip <zip> <dir>: Debian's unzip if present (fast), else the JDK's jar tool
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

res=(-S "$base/src/main/res"); pkgs=()
for aar in "$out"/aar/*.aar; do
  d=$unpacked/$(basename "$aar" .aar); mkdir -p "$d"
  x "$aar" "$d"
  # library classes (and jars bundled in libs/) go to one folder that Maven puts on the class path
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then x "$j" "$classes"; fi; done
  if [ -d "$d/res" ]; then
    # aapt1 knows <item type="id" name="x"/> but not the short form <id name="x"/> used by newer AARs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  # a library needs its own R class only if it declares resources (R.txt not empty)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" $(echo "${3:-}" | tr : "\n") | sort -u | paste -sd: -)

"$aapt" package -f --auto-add-overlay \
  -M "$manifest" -I "$fw" "${res[@]}" \
  -m -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
PROPS
echo "android-res.sh: $(( ${#res[@]} / 2 )) res folders, R for: $extra"
