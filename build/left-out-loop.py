#!/usr/bin/env python3
"""Moves every src/main/java file that fails to compile to src/left-out/java (git mv), and repeats
until src/main/java compiles. Used to find the largest set that compiles; see README."""
import re, subprocess, sys, os
os.chdir(subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip())
pat = re.compile(r'^\[ERROR\] (?:file://)?/\S*?/src/main/java/(\S+?\.(?:kt|java))(?::|\[)')
for round in range(1, 60):
    log = subprocess.run(['mvn', '-o', '-B', 'compile', '-Daapt.skip=' + sys.argv[1] if len(sys.argv) > 1 else '-Daapt.skip=false'],
                         capture_output=True, text=True).stdout
    open('target/left-out-loop.log', 'w').write(log)
    bad = sorted({m.group(1) for l in log.splitlines() if (m := pat.match(l))})
    print(f'round {round}: {len(bad)} files with errors', flush=True)
    if not bad:
        print('BUILD SUCCESS' in log and 'compiles' or log[-3000:])
        break
    for f in bad:
        dst = 'src/left-out/java/' + f
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', 'src/main/java/' + f, dst], check=True)
