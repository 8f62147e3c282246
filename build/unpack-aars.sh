#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $1/aars into $1/aar/<name>/ (res/ for aapt), and puts its
# classes.jar and libs/*.jar into $1/classes, which is on the compile and test class path.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir"; (cd "$dir" && jar xf "$aar"); }
done
# a fresh target/classes (rm -rf target/classes) gets the AAR classes again
[ -f "$target/classes/.aar-classes" ] && exit 0
for lib in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
  [ -f "$lib" ] && (cd "$target/classes" && jar xf "$lib")
done
rm -rf "$target/classes/META-INF/MANIFEST.MF"
touch "$target/classes/.aar-classes"
