#!/usr/bin/env python3
"""Rewrites copied AAR res/ folders (argument: their parent folder) into forms Debian's aapt (v1)
reads: <id> tags become <item type="id">, aapt2 macros are put in place of their @macro/ uses,
percentage dimens are written as items, android: attributes are not given a format again, android:lStar (API 31) is dropped,
and layouts' forward @id references become @+id."""
import os, re, sys
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    if '/values' in p:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
for p in files:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    for _ in range(3):
        t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name=', '<item type="id" name=', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
    t = re.sub(r'\s*<(item|attr) name="android:lStar"[^>]*?(/>|>[^<]*</item>)', '', t)
    t = re.sub(r' android:lStar="[^"]*"', '', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    if '/layout' in p:
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
