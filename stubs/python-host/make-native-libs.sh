#!/usr/bin/env bash
# Stands for the app's native library directory (applicationInfo.nativeLibraryDir): the files the
# APK ships as lib*.so that the Python installer and the run commands read. Built from this
# machine's own runtime (Debian busybox and python3, installed by .ci/run):
#   libbusybox.so           the machine's busybox (the installer copies it to files/python/bin)
#   libbackcompat_shared.so the bundled compat shared library; nothing on this host loads it (empty)
#   libpython3.so           xz tar the installer unpacks into files/python/lib: the interpreter's
#                           standard library (a link to the machine's) and an empty site-packages
#   liboverlay.so, libcustom.so  xz tars of the two overlay archives (empty site-packages dirs here)
#   libjumppad.so           the launcher the terminal's run command calls: runs python3 on the file
# Usage: make-native-libs.sh OUT_DIR
set -euo pipefail
out=$1
mkdir -p "$out"
cp /usr/bin/busybox "$out/libbusybox.so"
: > "$out/libbackcompat_shared.so"
/usr/bin/python3 - "$out" <<'PY'
import sys, sysconfig, tarfile
out = sys.argv[1]
ver = "python%d.%d" % sys.version_info[:2]

def entry(t, name, kind, link=None):
    ti = tarfile.TarInfo(name)
    ti.type = kind
    ti.mode = 0o755
    if link:
        ti.linkname = link
    t.addfile(ti)

with tarfile.open(out + "/libpython3.so", "w:xz") as t:
    entry(t, ver, tarfile.SYMTYPE, sysconfig.get_paths()["stdlib"])
    entry(t, "python3.12", tarfile.DIRTYPE)
    entry(t, "python3.12/site-packages", tarfile.DIRTYPE)
for name in ("liboverlay.so", "libcustom.so"):
    with tarfile.open(out + "/" + name, "w:xz") as t:
        entry(t, "python3.12/site-packages", tarfile.DIRTYPE)
PY
printf '#!/bin/sh\nexec python3 "$@"\n' > "$out/libjumppad.so"
chmod 755 "$out/libbusybox.so" "$out/libjumppad.so"
