#!/usr/bin/env bash
# Compiles the app's res/ together with every unpacked AAR's res/ into one resource APK
# (what Robolectric loads) and writes R.java for the app and for every library package
# that has an R.txt (AndroidX AARs ship res/ and R.txt but no R classes).
# usage: gen-res.sh <unpacked-aars-dir> <app-module-dir> <app-target-dir>
set -euo pipefail
export LC_ALL=C   # sort and comm below must agree on one collation
AARS=$1; APP=$2; OUT=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "gen-res.sh: needs Debian's aapt and $FRAMEWORK (apt-get install aapt android-framework-res)" >&2; exit 1; }

rm -rf "$OUT/lib-res" "$OUT/generated-sources/r"
mkdir -p "$OUT/lib-res" "$OUT/generated-sources/r" "$OUT/generated-test-config/com/android/tools"

# framework attributes that this framework-res.apk (Android 10, API 29) knows
aapt dump resources "$FRAMEWORK" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' \
  | sort -u > "$OUT/lib-res/framework-attrs.txt"

res_args=(); pkgs=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  # aapt v1 cannot compile these two (Material's <macro> tags, ConstraintLayout's redefined
  # android: attributes); the app uses neither library's resources
  case "$name" in com.google.android.material.*|androidx.constraintlayout.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    cp -r "$d/res" "$OUT/lib-res/$name"
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand
    find "$OUT/lib-res/$name" -name '*.xml' -path '*/values*' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # drop one-line references to framework attributes newer than API 29 (e.g. android:lStar)
    unknown=$( { grep -rhoE '<(attr|item) name="android:[A-Za-z0-9_]+"' "$OUT/lib-res/$name" || true; } \
      | sed -E 's/.*android:([A-Za-z0-9_]+)"/\1/' | sort -u | comm -23 - "$OUT/lib-res/framework-attrs.txt")
    for attr in $unknown; do
      echo "gen-res.sh: $name: dropping android:$attr (not in $FRAMEWORK)" >&2
      grep -rlE "name=\"android:$attr\"" "$OUT/lib-res/$name" | xargs sed -i -E \
        -e "/<attr name=\"android:$attr\"[^>]*\/>/d" \
        -e "/<item name=\"android:$attr\"[^>]*>.*<\/item>/d"
    done
    res_args+=(-S "$OUT/lib-res/$name")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$APP/src/main/AndroidManifest.xml" \
  -S "$APP/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP/src/main/AndroidManifest.xml" | head -1)
cat > "$OUT/generated-test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$pkg
PROPS
