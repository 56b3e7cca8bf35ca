#!/bin/sh
# Makes src/main/res and src/main/AndroidManifest.xml from the code, then pins the first commit's ids.
# Run from anywhere; give BUILD_DIR=<a build dir> to have an earlier build's AARs (its aar/*/res)
# counted as defined (target/ and /work/target-res are looked at anyway). Re-run after code changes.
set -e
cd "$(dirname "$0")/.."
python3 tools/gen-values.py
python3 tools/gen-layouts.py
python3 tools/gen-manifest.py
python3 tools/pin-resources.py
