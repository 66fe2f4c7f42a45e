#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# (copy-dependencies, phase initialize) has copied every AAR dependency into target/aar/main/
# (compile/runtime scope) and target/aar/test/ (test scope only).
#  1. explodes each .aar next to itself and puts its classes.jar (+ libs/*.jar) on the class
#     path by unzipping it into target/classes (main AARs) or target/test-classes (test AARs);
#  2. runs Debian's aapt against API 29 framework-res: R.java for the app package and for
#     every AAR package, and the binary resource table target/resources.ap_;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resources.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
cd "$BASE"
T="$BASE/target"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
GEN="$T/generated-sources/aapt"
APK="$T/resources.ap_"

command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }

# 1. explode each AAR (copied by maven-dependency-plugin into target/aar/{main,test}/*.aar)
#    into target/aar/{main,test}/<name>/ and put its classes on the class path
explode() { # $1 = dir holding *.aar, $2 = class destination
  local a d j
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
    # aapt2-only shorthand that aapt v1 rejects ("Found tag id where item is expected")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id \(name="[^"]*"\)[[:space:]]*/>#<item type="id" \1/>#g' \
        -e 's#<id \(name="[^"]*"\)[[:space:]]*>[[:space:]]*</id>#<item type="id" \1/>#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # unzip exits 11 (a warning) when a jar has no META-INF/ to exclude
      unzip -qo "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]
    done
  done
  return 0
}
explode "$T/aar/main" "$T/classes"
explode "$T/aar/test" "$T/test-classes"

# 2. resources: app res first (highest priority), then each AAR's res as an overlay
RES_ARGS=()
[ -d "$APP_RES" ] && RES_ARGS+=(-S "$APP_RES")
PKGS=()
for d in "$T"/aar/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "${d%/}/res")
  fi
  # a library's code uses <its package>.R whenever its R.txt is not empty
  if [ -n "$pkg" ] && [ "$pkg" != com.quanonix.www ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; }; then
    PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} -F "$APK"

# 3. Robolectric binary resources
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=com.quanonix.www
PROPS
echo "android-res.sh: $(printf '%s\n' "${RES_ARGS[@]}" | grep -vc '^-S$') res dirs, R for com.quanonix.www + ${#PKGS[@]} library packages"
