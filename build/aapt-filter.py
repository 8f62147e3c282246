#!/usr/bin/env python3
"""Rewrites copied AAR res/ folders (argument: their parent folder) into forms Debian's aapt (v1)
reads: <id> tags become <item type="id">, aapt2 macros are put in place of their @macro/ uses,
percentage dimens are written as items, android: attributes are not given a format again,
android:lStar (API 31) is dropped, and layouts' forward @id references become @+id.
With --r-java R_FOLDER (after aapt ran) it puts android:lStar back into the R styleables that had
it, since the AAR classes read those fields and the runtime framework has the attribute."""
import bisect, os, re, sys
LSTAR = 0x01010647  # android:lStar (API 31)
root = sys.argv[1]
marks = os.path.join(root, '.lstar-styleables')
if sys.argv[2:3] == ['--r-java']:
    names = open(marks).read().split()
    for d, _, fs in os.walk(sys.argv[3]):
        for f in fs:
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            for name in names:
                m = re.search(r'(int\[\] %s ?= ?\{)([^}]*)(\};)' % name, s)
                if not m:
                    continue
                ids = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(2))]
                pos = bisect.bisect(ids, LSTAR)
                ids.insert(pos, LSTAR)
                s = s[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v in ids) + '\n        ' + s[m.end(2):]
                s = re.sub(r'(int %s_\w+ ?= ?)(\d+);' % name,
                           lambda i: i.group(1) + str(int(i.group(2)) + (int(i.group(2)) >= pos)) + ';', s)
                s = s.replace(m.group(1), 'int %s_android_lStar = %d;\n        public static final %s' % (name, pos, m.group(1)), 1)
            open(p, 'w', encoding='utf-8').write(s)
    sys.exit(0)
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    if '/values' in p:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
lstar = set()
for p in files:
    s = open(p, encoding='utf-8').read()
    for m in re.finditer(r'<declare-styleable name="([^"]+)">((?:(?!</declare-styleable>).)*)', s, re.S):
        if 'name="android:lStar"' in m.group(2):
            lstar.add(m.group(1))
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
open(marks, 'w').write('\n'.join(sorted(lstar)))
