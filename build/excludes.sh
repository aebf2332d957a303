#!/bin/bash
# Recomputes build/excludes.txt: compiles, adds every source file with a compile error to the list,
# and repeats until the build passes. --from-scratch starts again from the in-source R copies only.
# Usage (from the project root): bash build/excludes.sh [--from-scratch]
set -u
if [ "${1:-}" = "--from-scratch" ]; then
  (cd src/main/java; ls com/dn/picture/R\$*.java com/calrinex/debug/R\$*.java com/calrinex/initialization/R\$*.java) > build/excludes.txt
fi
log=$(mktemp)
for i in $(seq 1 60); do
  rm -rf target/classes
  mvn -o -q compile > "$log" 2>&1 && { echo "passes; excluded: $(wc -l < build/excludes.txt)"; exit 0; }
  grep -oE "$PWD/target/src-main/[^:]+\.(kt|java)" "$log" | sed "s|$PWD/target/src-main/||" | sort -u > "$log.new"
  if [ ! -s "$log.new" ]; then grep -E 'ERROR|e: ' "$log" | head -40; exit 1; fi
  sort -u build/excludes.txt "$log.new" -o build/excludes.txt
  echo "round $i: excluded $(wc -l < build/excludes.txt)"
done
