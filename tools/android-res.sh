#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every resolved AAR
# to target/aar/main (compile+runtime scope) and target/aar/test (test scope: all of them).
#  1. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  2. aapt: app res + all library res merged, R.java for the app package and for every library package
#     (--extra-packages), compiled resource apk target/resources.ap_ (with src/main/assets, if any)
#  3. com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
base=$1; out=$2; fw=$3
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

unjar() { # jar destdir
  unzip -qqo "$1" -d "$2"
}
mkdir -p "$out/classes" "$out/test-classes"
for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  for a in "$out/aar/$scope"/*.aar; do
    [ -f "$a" ] || continue
    # test/ holds every AAR of the test class path: keep only the test-only ones
    [ $scope = test ] && [ -f "$out/aar/main/${a##*/}" ] && { rm -f "$a"; continue; }
    d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$dest"; done
  done
done

# aapt v1 does not know the <id name="x"/> shorthand that newer AARs (lifecycle 2.6) use in values
{ grep -rlE '<id name=' "$out/aar/main"/*/res/values* 2>/dev/null || true; } | xargs -r sed -i -E \
  -e 's#<id (name="[^"]*")[[:space:]]*/>#<item type="id" \1/>#g' \
  -e 's#<id (name="[^"]*")[[:space:]]*>[[:space:]]*</id>#<item type="id" \1/>#g'

# library res folders and packages (only libraries that declare resources need an R class)
res=(-S "$base/src/main/res")
pkgs=()
for d in "$out/aar/main"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# app assets go into the resource apk, where Robolectric's AssetManager reads them
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res[@]}" \
  ${assets[@]+"${assets[@]}"} \
  -J "$gen" \
  --extra-packages "$extra" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
PROPS
