#!/usr/bin/env python3
"""Stages in every source file that compiles: compiles src/main/java + stubs/, puts each file that
reports an error on build/excludes.txt, and repeats until the build passes.
Usage: build/stage.py [--keep | --seed=ERRORS] [extra mvn args]  (e.g. -Dbuild.dir=/tmp/x/target);
--keep starts from the present list instead of the whole tree; --seed starts from the files that a
list of whole-tree errors (lines 'path: (l, c) message') names."""
import os, re, shutil, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(root, 'build', 'excludes.txt')
err = re.compile(r'^\[ERROR\] (/\S+?/staged/java/)(\S+?\.(?:kt|java))[:\s]')
args = [a for a in sys.argv[1:] if a != '--keep' and not a.startswith('--seed=')]
seed = next((a.split('=', 1)[1] for a in sys.argv[1:] if a.startswith('--seed=')), None)
build = next((a.split('=', 1)[1] for a in args if a.startswith('-Dbuild.dir=')), os.path.join(root, 'target'))
# A class that stands twice is built once: these second copies stay out.
second_copies = {'activity/repository/ActivityRepository.java',
                 'app/repository/useractions/SubUserActionRepository.java',
                 'app/profile/ProfileImageRemoteSource.java',
                 'app/friend/data/FriendRepository.java',
                 'app/friend/following/TabItem.java'}
excluded = set(open(out).read().split()) if '--keep' in sys.argv[1:] else set(second_copies)
if seed:
    # A redeclaration there comes from a second copy, which stays out here anyway.
    excluded |= {l.split(':')[0] for l in open(seed) if re.match(r'\S+\.(kt|java):', l) and 'Redeclaration' not in l}
while True:
    with open(out, 'w') as f:
        f.writelines(p + '\n' for p in sorted(excluded))
    # Classes of files excluded since the last pass must not stay on the class path.
    shutil.rmtree(os.path.join(build, 'classes'), ignore_errors=True)
    run = subprocess.run(['mvn', '-B', 'compile'] + args, cwd=root, capture_output=True, text=True)
    bad = {m.group(2) for m in map(err.match, run.stdout.splitlines()) if m}
    # Each pass's errors are kept beside the build, for a reader to work from.
    passes = sum(1 for n in os.listdir(build) if n.startswith('stage-pass-')) if os.path.isdir(build) else 0
    with open(os.path.join(build, f'stage-pass-{passes + 1:02d}.txt'), 'w') as f:
        keep = False
        for l in run.stdout.splitlines():
            keep = l.startswith('[ERROR] /') or (keep and not l.startswith('['))
            if keep:
                f.write(l + '\n')
    print(f'{len(excluded)} excluded, {len(bad)} more with errors', flush=True)
    if run.returncode == 0:
        break
    if not bad - excluded:
        sys.stdout.write(run.stdout[-5000:])
        sys.exit('build fails for a reason that names no source file')
    excluded |= bad
