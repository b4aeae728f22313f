#!/usr/bin/env bash
# Copies src/main/java and stubs/ into $OUT, the source folder that kotlinc and javac compile,
# less the files that pom.xml's build.excludes lists (globs relative to src/main/java).
set -euo pipefail
BASEDIR=${BASEDIR:-$(pwd)}
OUT=${OUT:?}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$BASEDIR/src/main/java/." "$OUT/"
[ -d "$BASEDIR/stubs" ] && cp -a "$BASEDIR/stubs/." "$OUT/"
cd "$OUT"
shopt -s nullglob globstar
for pattern in ${EXCLUDES:-}; do
  for f in $pattern; do rm -rf -- "$f"; done
done
