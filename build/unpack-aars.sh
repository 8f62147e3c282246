#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $1/aars into $1/aar/<name>/ (res/ for aapt), and puts its
# classes.jar and libs/*.jar into $1/classes, which is on the compile and test class path.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for lib in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$lib" ] && (cd "$target/classes" && jar xf "$lib")
  done
done
rm -rf "$target/classes/META-INF/MANIFEST.MF"
