#!/usr/bin/env bash
# generate-sources step: puts each AAR's classes on the class paths and runs aapt over the app's
# and the AARs' resources, making R (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=${2:-target}
mkdir -p $t/classes $t/test-classes $t/aars/x $t/generated-sources/r
res_args=() packages=()
for aar in $t/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/x/$name
  if [ -f "$t/aars/main/$name.aar" ]; then out=$t/classes; else out=$t/test-classes; fi
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$out" || true
      rm -f "$out/META-INF/MANIFEST.MF"
    fi
    touch "$dir/.done"
  fi
  if [ "$out" = "$t/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# stand-in libraries (stubs/) that read their own R: their resources and packages
[ -d stubs/res ] && res_args+=(-S stubs/res)
[ -f build/r-packages ] && packages+=($(cat build/r-packages))
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ "${assets[@]}"
