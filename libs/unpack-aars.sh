#!/usr/bin/env bash
# Unpacks each AAR in $1/aars: its classes.jar into $1/classes, its res/ into $1/aar/NAME/res with the
# two rewrites that Debian's aapt (v1) needs and its values files renamed apart, and its package name into $1/aar/packages.txt.
set -eu
target=$1
[ "$target/aar/.done" -nt "$target/aars" ] && exit 0
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
: > "$target/aar/packages.txt"
for f in "$target"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
  fi
  case "$name" in material-1.*|constraintlayout-2.*) rm -rf "$dir/res" ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' {} +
    find "$dir/res" -name '*.xml' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
    for v in "$dir"/res/values*/*.xml; do mv "$v" "${v%.xml}-$name.xml"; done
    sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aar/packages.txt"
  else
    rm -rf "$dir/res"
  fi
done
touch "$target/aar/.done"
