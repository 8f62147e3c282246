#!/usr/bin/env python3
"""Left-out folder tools (see README).
  python3 build/left-out-loop.py         moves every src/main/java file that fails to compile to src/left-out/java
                                         (git mv), and repeats until src/main/java compiles.
  python3 build/left-out-loop.py --list  compiles both folders together (-Pleft-out), writes every error to
                                         target/left-out.log and lists the left-out files that report no error.
                                         Kotlin is compiled first: Java files are only checked once no Kotlin file fails."""
import re, subprocess, sys, os
os.chdir(subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip())
pat = re.compile(r'^\[ERROR\] (?:file://)?/\S*?/src/(main|left-out)/java/(\S+?\.(?:kt|java))(?::|\[)')

def compile_errors(*extra):
    subprocess.run(['rm', '-rf', 'target/classes', 'target/kotlin-ic', 'target/maven-status'])  # no stale classes from moved files
    log = subprocess.run(['mvn', '-o', '-B', 'compile', *extra], capture_output=True, text=True).stdout
    os.makedirs('target', exist_ok=True)
    open('target/left-out.log', 'w').write(log)
    return log, {(m.group(1), m.group(2)) for l in log.splitlines() if (m := pat.match(l))}

if '--list' in sys.argv:
    log, bad = compile_errors('-Pleft-out')
    kotlin_failed = any(f.endswith('.kt') for _, f in bad)
    for root, _, files in os.walk('src/left-out/java'):
        for name in sorted(files):
            rel = os.path.relpath(os.path.join(root, name), 'src/left-out/java')
            if ('left-out', rel) not in bad and not (kotlin_failed and rel.endswith('.java')):
                print(rel)
    sys.exit(0)

for round in range(1, 60):
    log, bad = compile_errors()
    bad = sorted(f for where, f in bad if where == 'main')
    print(f'round {round}: {len(bad)} files with errors', flush=True)
    if not bad:
        print('compiles' if 'BUILD SUCCESS' in log else log[-3000:])
        break
    for f in bad:
        dst = 'src/left-out/java/' + f
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', 'src/main/java/' + f, dst], check=True)
