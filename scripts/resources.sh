#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  - unpacks every AAR that Maven resolved (target/aars.txt, in declaration order) and puts its
#    classes on the compile classpath (target/classes);
#  - compiles the app's res with every library's res with Debian's aapt against framework-res.apk,
#    generating R for the app and for each library package;
#  - writes the config that Robolectric reads to load the resulting binary resources.
set -euo pipefail
PKG="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
rm -rf "$T/aar" && mkdir -p "$T/aar"

res_args=(-S "$ROOT/src/main/res")
extra=()
i=0
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  i=$((i + 1))
  d="$T/aar/$i-$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt 1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done < <(tr ':' '\n' < "$T/aars.txt")
rm -f "$T/classes/META-INF/MANIFEST.MF"

extra_packages=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${res_args[@]}" \
  -J "$T/generated-sources/r" --custom-package "$PKG" --extra-packages "$extra_packages" \
  -F "$T/app.apk"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/app.apk
android_custom_package=$PKG
EOF
