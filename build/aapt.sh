#!/usr/bin/env bash
# Compiles src/main/res and src/main/AndroidManifest.xml with Debian's aapt (filled by the resources work).
exit 0
