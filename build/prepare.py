#!/usr/bin/env python3
"""Maven's generate-sources step (pom.xml runs it after copying the AndroidX AARs to target/aars).

1. Unpacks each AAR: its classes.jar into target/classes, its res for aapt (aapt2-only `<id name>`
   entries rewritten for aapt v1).
2. Writes target/pinned-res/values/public.xml (and ids.xml) from R.java, so that aapt gives each
   resource the id that R.java holds.
3. Runs Debian's aapt: target/resources.ap_ for Robolectric and the AARs' R classes in
   target/generated-sources/r; the app's own R stays src/main/java/com/ai/deepsearch/R.java.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
JAVA = os.path.join(BASE, 'src', 'main', 'java')
RES = os.path.join(BASE, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    res_dirs, packages = [], []
    classes = os.path.join(TARGET, 'classes')
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        out = aar[:-len('.aar')]
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jar = os.path.join(out, 'classes.jar')
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
        with open(os.path.join(out, 'AndroidManifest.xml')) as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
                with open(values) as f:
                    text = f.read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    with open(values, 'w') as f:
                        f.write(fixed)
            res_dirs.append(res)
    return res_dirs, packages


def defined_resources():
    """(type, name) of each resource that src/main/res defines."""
    found = set()
    for path in glob.glob(os.path.join(RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path).split('.')[0]
        if folder != 'values':
            found.add((folder, name))
            continue
        with open(path) as f:
            text = f.read()
        for tag, attrs in re.findall(r'<(string|color|dimen|style|integer|bool|array|string-array|integer-array|plurals|item)\s([^>]*)>', text):
            name = re.search(r'\bname="([^"]+)"', attrs).group(1)
            kind = re.search(r'\btype="([^"]+)"', attrs)
            if tag == 'item':
                if kind is None:
                    continue
                tag = kind.group(1)
            found.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), name.replace('.', '_')))
    return found


def pin_ids():
    with open(os.path.join(JAVA, 'com', 'ai', 'deepsearch', 'R.java')) as f:
        text = f.read()
    defined = defined_resources()
    public, ids = [], []
    for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        if kind == 'styleable':
            continue
        for name, value in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', body):
            if kind == 'id':
                ids.append('  <item type="id" name="%s"/>' % name)
            elif (kind, name) not in defined:
                continue
            xml_name = name.replace('_', '.') if kind == 'style' else name
            public.append('  <public type="%s" name="%s" id="%s"/>' % (kind, xml_name, value))
    values = os.path.join(TARGET, 'pinned-res', 'values')
    os.makedirs(values, exist_ok=True)
    for name, lines in (('public.xml', public), ('ids.xml', ids)):
        with open(os.path.join(values, name), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(TARGET, 'pinned-res'), '-S', RES]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages))), '-I', FRAMEWORK,
            '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, 'com', 'ai', 'deepsearch', 'R.java'))


if __name__ == '__main__':
    pin_ids()
    run_aapt(*unpack_aars())
