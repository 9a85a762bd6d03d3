#!/bin/bash
# Explodes the AARs, puts their classes on the class path and compiles all resources with aapt.
# Called by exec-maven-plugin as: android-res.sh <build dir> (cwd = project basedir).
set -euo pipefail
B=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aars" "$B/generated-sources/r"
mkdir -p "$B/aars" "$B/generated-sources/r" "$B/classes" "$B/test-classes"
res=(-S src/main/res) pkgs=() n=0

explode() {  # $1 = aar file, $2 = where its classes go
  local d="$B/aars/$n-$(basename "$1" .aar)"; n=$((n + 1))
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
}

IFS=: read -r -a main_aars < <(cat "$B/aars-main.txt"; echo)
IFS=: read -r -a all_aars < <(cat "$B/aars-test.txt"; echo)
for a in "${main_aars[@]}"; do explode "$a" "$B/classes"; done
for a in "${all_aars[@]}"; do
  [[ ":$(cat "$B/aars-main.txt"):" == *":$a:"* ]] || explode "$a" "$B/test-classes"
done

( IFS=:
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
    --extra-packages "${pkgs[*]}" -J "$B/generated-sources/r" -F "$B/resources.ap_" )
