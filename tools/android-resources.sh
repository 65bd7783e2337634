#!/usr/bin/env bash
# Android resource step for a plain-Maven (no Gradle, no Android SDK) Kotlin Android build.
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:list wrote
# $AAR_LIST. Needs Debian's aapt2 + framework-res.apk (apt-get install -y aapt
# android-framework-res) and unzip.
#
#  1. unpacks every AAR in $AAR_LIST (Maven class path order) into $BUILD_DIR/android/aar/
#  2. extracts each AAR's classes.jar (+ libs/*.jar) into $CLASSES_DIR (target/classes), or into
#     $TEST_CLASSES_DIR for test-scope AARs such as androidx.test:monitor: Maven never puts an
#     AAR on a class path, but it always puts those two directories there
#  3. aapt2-compiles each AAR's res/ and the app's src/main/res, dropping resource folders
#     qualified above -v$MAX_RES_VERSION (Debian's framework-res.apk is API 29)
#  4. writes $BUILD_DIR/android/AndroidManifest.xml (package and uses-sdk injected, attributes
#     the API-29 framework does not know removed) and links everything into
#     $BUILD_DIR/android/resources.ap_ (the APK Robolectric loads in binary resources mode)
#  5. generates R.java into $BUILD_DIR/generated-sources/aapt for the app namespace and for
#     every library package that has resources (--extra-packages), except $EXCLUDE_R_PACKAGES
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${AAR_LIST:?}" "${NAMESPACE:?}"
MIN_SDK=${MIN_SDK:-24}
TARGET_SDK=${TARGET_SDK:-35}
MAX_RES_VERSION=${MAX_RES_VERSION:-29}
EXCLUDE_R_PACKAGES=${EXCLUDE_R_PACKAGES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST_SRC=${MANIFEST_SRC:-$BASEDIR/src/main/AndroidManifest.xml}
RES_SRC=${RES_SRC:-$BASEDIR/src/main/res}
# manifest attributes newer than API 29 (aapt2 would fail with "attribute android:X not found")
STRIP_MANIFEST_ATTRS=${STRIP_MANIFEST_ATTRS:-dataExtractionRules enableOnBackInvokedCallback localeConfig memtagMode requestRawExternalStorageAccess preserveLegacyExternalStorage allowNativeHeapPointerTagging autoRevokePermissions}

AAPT2=${AAPT2:-$(command -v aapt2 || true)}
if [ -z "$AAPT2" ] || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources: needs aapt2, unzip and $FRAMEWORK_RES:" >&2
  echo "  apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

WORK="$BUILD_DIR/android"
GEN="$BUILD_DIR/generated-sources/aapt"
rm -rf "$WORK/aar" "$WORK/res" "$WORK/flat" "$GEN"
mkdir -p "$WORK/aar" "$WORK/res" "$WORK/flat" "$GEN" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

# copy a res/ directory, dropping folders whose -vNN qualifier is above MAX_RES_VERSION
copy_res() { # src dst label
  local src=$1 dst=$2 label=$3 d base v
  mkdir -p "$dst"
  for d in "$src"/*/; do
    [ -d "$d" ] || continue
    base=$(basename "$d")
    v=$(printf '%s\n' "$base" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$MAX_RES_VERSION" ]; then
      echo "android-resources: dropped $label/res/$base (API $v > $MAX_RES_VERSION)"
      continue
    fi
    cp -R "$d" "$dst/$base"
  done
}

overlays=()      # compiled library resources, in Maven class path order
rpackages=()     # library packages that get an R class
i=0
# lines look like "   group:artifact:aar[:classifier]:version:scope:/abs/path/file.aar"
while IFS= read -r line; do
  line=${line#"${line%%[![:space:]]*}"}
  case $line in *:aar:*.aar) ;; *) continue ;; esac
  aar=${line##*:}
  scope=$(printf '%s\n' "$line" | awk -F: '{print $(NF-1)}')
  i=$((i + 1))
  name=$(printf '%03d-%s' "$i" "$(basename "$aar" .aar)")
  dir="$WORK/aar/$name"
  unzip -q -o "$aar" -d "$dir"

  dest=$CLASSES_DIR
  [ "$scope" = test ] && dest=$TEST_CLASSES_DIR
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest"
  done

  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    copy_res "$dir/res" "$WORK/res/$name" "$(basename "$aar" .aar)"
    "$AAPT2" compile --dir "$WORK/res/$name" -o "$WORK/flat/$name.zip"
    overlays+=("$WORK/flat/$name.zip")
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ] && [ "$pkg" != "$NAMESPACE" ] && [[ ":$EXCLUDE_R_PACKAGES:" != *":$pkg:"* ]]; then
      rpackages+=("$pkg")
    fi
  fi
done < "$AAR_LIST"

app_flat=()
if [ -d "$RES_SRC" ]; then
  copy_res "$RES_SRC" "$WORK/res/000-app" app
  "$AAPT2" compile --dir "$WORK/res/000-app" -o "$WORK/flat/000-app.zip"
  app_flat=(-R "$WORK/flat/000-app.zip")
fi

# manifest: AGP 8 keeps the package in build.gradle (namespace) and uses-sdk in the DSL
manifest="$WORK/AndroidManifest.xml"
cp "$MANIFEST_SRC" "$manifest"
if ! grep -qzE '<manifest[^>]*[[:space:]]package=' "$manifest"; then
  sed -i "0,/<manifest/s//<manifest package=\"$NAMESPACE\"/" "$manifest"
fi
if ! grep -q '<uses-sdk' "$manifest"; then
  sed -i "0,/<application/s//<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" \/>\n    <application/" "$manifest"
fi
for a in $STRIP_MANIFEST_ATTRS; do
  sed -i -E "/^[[:space:]]*android:$a=\"[^\"]*\"[[:space:]]*$/d; s/[[:space:]]+android:$a=\"[^\"]*\"//g" "$manifest"
done

# link. -R is an overlay and the last one wins: libraries in reverse class path order
# (dependencies before the libraries that use them), the app's own resources last.
link_args=()
for ((k=${#overlays[@]}-1; k>=0; k--)); do link_args+=(-R "${overlays[$k]}"); done
extra=$(IFS=:; echo "${rpackages[*]}")

"$AAPT2" link -o "$WORK/resources.ap_" \
  -I "$FRAMEWORK_RES" \
  --manifest "$manifest" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --auto-add-overlay \
  "${link_args[@]}" "${app_flat[@]}" \
  --java "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$WORK/R.txt"

echo "android-resources: $i AARs (${#overlays[@]} with resources), R classes: $NAMESPACE${extra:+:$extra}"
