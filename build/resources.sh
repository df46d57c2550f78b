#!/usr/bin/env bash
# Puts the classes of every AAR dependency on the class path (Maven leaves AARs off it), then
# compiles the app's and the AARs' resources with Debian's aapt into R.java and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"
res_args=() packages=()
while IFS= read -r line; do
  [[ $line =~ ([^: ]+):([^:]+):aar:([^:]+):([a-z]+):(/.*\.aar) ]] || continue
  name=${BASH_REMATCH[2]} scope=${BASH_REMATCH[4]} file=${BASH_REMATCH[5]}
  dir="$T/aar/$name"
  if [[ ! -f $dir/.done || $file -nt $dir/.done ]]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"
    # aapt v1 cannot read some resources that aapt2 accepts: rewrite the extracted copies.
    if [[ -d $dir/res ]]; then
      find "$dir/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)">\s*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  target_dir="$T/classes"; [[ $scope == test ]] && target_dir="$T/test-classes"
  [[ -f $dir/classes.jar ]] && unzip -q -o "$dir/classes.jar" -d "$target_dir"
  if [[ $scope != test && -d $dir/res ]]; then
    res_args+=(-S "$dir/res")
    if [[ -s $dir/R.txt ]]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done < "$T/aars.txt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
