#!/usr/bin/env bash
# Copies the app's sources (src/main/java) into target/main-src, leaving out every file named in
# src/build/not-built.txt (first-commit files that do not compile yet), so that neither kotlinc nor
# javac sees them.
set -euo pipefail
BASE=$1 OUT=$2
rm -rf "$OUT" && mkdir -p "$OUT"
sed -e "s/\s*#.*//" -e "/^\s*$/d" -e "s#^src/main/java/##" "$BASE/src/build/not-built.txt" > "$OUT.excluded"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' \
  | grep -vxF -f "$OUT.excluded" | tar -cf - -T - ) | tar -xf - -C "$OUT"
echo "filter-sources: $(find "$OUT" -type f | wc -l) source files, $(wc -l < "$OUT.excluded") left out"
