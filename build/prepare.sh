#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and has Debian's aapt write R (for the app and
# every AAR's package) and the binary resources file that Robolectric loads.
# Usage: prepare.sh TARGET_DIR [R_SOURCES_DIR]
set -euo pipefail
shopt -s extglob
target=$1
rdir=${2:-$target/generated-sources/r}
base=$(cd "$(dirname "$0")/.." && pwd)
packages=() res=()
for aar in "$target"/aars/*.aar; do
    d=${aar%.aar}
    [[ -d $d ]] || unzip -qo "$aar" -d "$d"
    out=$target/classes
    [[ $(basename "$d") == @(monitor|espresso)* ]] && out=$target/test-classes
    mkdir -p "$out"
    [[ -f $d/classes.jar ]] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
    [[ $out == "$target/classes" ]] || continue
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [[ -n $p ]] && packages+=("$p")
    [[ -d $d/res ]] && res+=(-S "$d/res")
done
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
