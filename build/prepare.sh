#!/usr/bin/env bash
# Puts the classes of every AAR that Maven copied to target/aar on the class path (target/classes).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/classes
mkdir -p "$out" target/aar-jars
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  stamp=target/aar-jars/$name.done
  [ -f "$stamp" ] && continue
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "target/aar-jars/$name" 2>/dev/null || true
  for jar in "target/aar-jars/$name"/classes.jar "target/aar-jars/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  touch "$stamp"
done
# Compiles src/main/res and the manifest, with the AARs' resources, into target/resources.ap_ and the R classes.
python3 build/resources.py
