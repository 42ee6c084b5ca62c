#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here. Run by exec-maven-plugin at generate-sources:
#  - unpacks each AAR once, its classes into target/classes (test-only AARs into target/test-classes);
#  - links src/main/res with the AARs' resources and the assets through Debian's aapt into
#    target/resources.ap_, writing R for the app and for each library package that has symbols;
#  - writes the test_config.properties through which Robolectric finds the manifest and the apk.
# Usage: android-build.sh <framework-res.apk>
set -euo pipefail
framework=$1
top=$(cd "$(dirname "$0")/.." && pwd)
target=$top/target
manifest=$top/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$target/aapt"

aars() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t main_aars < <(aars "$target/aars-main.txt")
mapfile -t test_aars < <(aars "$target/aars-test.txt" | grep -vxF -f <(printf '%s\n' "${main_aars[@]}"))

# Unpacks an AAR once and patches the resource forms that aapt v1 rejects.
unpack() {
  # Named after the group folder too: two libraries may share an artifact name and version.
  local aar=$1 dir=$target/aar/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<font name="([^"]*)"([^>]*)>([^<]*)</font>#<item type="font" name="\1"\2>\3</item>#g' {} +
      # An android: attribute may not redeclare its format for aapt v1.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
      find "$dir/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  echo "$dir"
}

classes() { # $1 unpacked dir, $2 output classes dir
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
  for jar in "$1"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  return 0
}

res_args=(-S "$top/src/main/res")
assets=$target/merged-assets
rm -rf "$assets"; mkdir -p "$assets"
[ -d "$top/src/main/assets" ] && cp -r "$top/src/main/assets/." "$assets/"
lib_dirs=()
for aar in "${main_aars[@]}"; do
  dir=$(unpack "$aar")
  classes "$dir" "$target/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$assets/"
  lib_dirs+=("$dir")
done
for aar in "${test_aars[@]}"; do
  classes "$(unpack "$aar")" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay --no-crunch -M "$manifest" "${res_args[@]}" -A "$assets" \
  -I "$framework" -J "$gen" --output-text-symbols "$target/aapt" -F "$target/resources.ap_"

# Library code reads its own R class: write each library package's R with the app's final ids,
# keeping only the symbols that the linked set still has.
declare -A pkg_txts=()
for dir in "${lib_dirs[@]}"; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  pkg_txts[$pkg]+=" $dir/R.txt"
done
for pkg in "${!pkg_txts[@]}"; do
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; $1 = $1; val[key] = substr($0, length($1 $2 $3) + 4); typ[key] = $1; next }
    { key = $2 " " $3; if (!(key in val) || seen[key]++) next; cls[$2] = cls[$2] "        public static final " typ[key] " " $3 " = " val[key] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (c in cls) print "    public static final class " c " {\n" cls[c] "    }"
      print "}"
    }' "$target/aapt/R.txt" ${pkg_txts[$pkg]} > "$out"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalrodex.android
PROPS
