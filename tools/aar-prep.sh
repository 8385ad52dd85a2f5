#!/usr/bin/env bash
# Unzips every AAR that Maven copied to target/aar/{main,test}, puts its classes on the class path
# (target/classes, target/test-classes), makes its res/ readable for Debian's aapt 1 (API 29
# framework), then runs aapt over the app's res and every AAR's res: R.java for the app and each
# library package, and target/resources.ap_ with the compiled manifest, resources and assets, which
# Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
T=$base/target
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "aar-prep: $FW missing (apt-get install android-framework-res)"; exit 1; }

# Public attributes of the framework that aapt links against; newer ones are dropped from AAR res.
attrs=$T/aar/framework-attrs.txt
if [ ! -s "$attrs" ]; then
  mkdir -p "$T/aar"
  aapt dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z_]*\): flags=0x40000000.*/\1/p' | sort -u > "$attrs"
fi

patch_res() {  # $1 = unzipped AAR
  local res=$1/res
  [ -d "$res" ] || return 0
  # Qualifier dirs for API 30+ use attributes that the API 29 framework lacks.
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -print0 | while IFS= read -r -d '' d; do
    echo "aar-prep: dropped ${d#$T/}"; rm -rf "$d"; done
  find "$res" -path '*/values*' -name '*.xml' -print0 | while IFS= read -r -d '' f; do
    python3 - "$f" "$attrs" <<'PY'
import re, sys
f, attrs = sys.argv[1], set(open(sys.argv[2]).read().split())
s = open(f, encoding='utf-8').read()
o = s
s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
def attr(m):
    n = m.group(1)
    if n in attrs: return m.group(0)
    if n == 'lStar': return '<attr name="android_lStar" format="float"/>'
    return ''
s = re.sub(r'<attr\s+name="android:([A-Za-z_]+)"\s*/>', attr, s)
s = re.sub(r'<item\s+name="android:([A-Za-z_]+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in attrs else '', s)
if s != o:
    open(f, 'w', encoding='utf-8').write(s)
    print('aar-prep: patched ' + f.split('/target/')[-1])
PY
  done
}

resdirs=()
pkgs=()
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  mkdir -p "$dest"
  for aar in "$T"/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $kind = test ] && [ -e "$T/aar/main/$name.aar" ] && continue
    d=$T/aar/$kind/x/$name
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      patch_res "$d"
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; }
    done
    if [ $kind = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      resdirs+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

gen=$T/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.lanbera.guamovie$' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  "${assets[@]}" -I "$FW" -J "$gen" -F "$T/resources.ap_" ${extra:+--extra-packages "$extra"}

cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lanbera.guamovie
PROPS
echo "aar-prep: R for com.lanbera.guamovie and ${#pkgs[@]} library packages"
