#!/usr/bin/env python3
"""Android part of the Maven build: unpacks the AAR libraries and links the resources with aapt.

  android_build.py main  - unpacks target/aars/main/*.aar into target/classes, links src/main/res with
                           every library's res (aapt v1), writes the app's R, each library's R (from its
                           R.txt, with the linked ids) and target/resources.ap_ for Robolectric
  android_build.py test  - unpacks target/aars/test/*.aar into target/test-classes
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.smart.m3u8.player.iptv'
SKIPPED = re.compile(r'^(META-INF/.*\.(SF|RSA|DSA)|module-info\.class|META-INF/versions/\d+/module-info\.class)$')


def extract_jar(data_or_path, dest):
    with zipfile.ZipFile(data_or_path) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or SKIPPED.match(entry.filename):
                continue
            out = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with jar.open(entry) as src, open(out, 'wb') as dst:
                shutil.copyfileobj(src, dst)


def unpack(kind, classes):
    """Unpacks each AAR under target/aar/<name> and its jars into the classes folder."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', kind, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, 'aar', name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                extract_jar(jar, classes)
        libs.append(dest)
    return libs


def fix_values(text):
    """Rewrites resource forms that aapt v1 can't read."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                  r'<item name="\1" type="dimen" format="float">\2</item>', text)
    return text


def copy_res(src, dest):
    """Copies a library's res folder with the rewrites aapt v1 needs."""
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            path, out = os.path.join(root, f), os.path.join(dest, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            if os.path.basename(root).startswith('values'):
                text = fix_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(out, 'w', encoding='utf-8') as fh:
                fh.write(text)


def framework_stub():
    """A package named android that declares, at their real ids, the public framework resources
    newer than API 29 that the libraries use (tools/framework-stub/res/values/public.xml)."""
    out = os.path.join(TARGET, 'framework-stub.apk')
    stub = os.path.join(BASE, 'tools', 'framework-stub')
    aapt(['aapt', 'package', '-f', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'),
          '-S', os.path.join(stub, 'res'), '-I', FRAMEWORK, '-F', out])
    return out


def aapt(cmd):
    result = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    # aapt warns about the framework stub's partial type tables; the warnings carry no news
    sys.stderr.write(''.join(l for l in result.stderr.splitlines(True) if not l.startswith('ResourceType W')))
    if result.returncode:
        sys.exit(result.returncode)


def read_symbols(path):
    """R.txt lines: '<type> <class> <name> <value>'."""
    table = {}
    with open(path) as fh:
        for line in fh:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(package, r_txt, merged, r_dir):
    classes = {}
    for cls, name in read_symbols(r_txt):
        if (cls, name) in merged:
            classes.setdefault(cls, []).append(name)
    lines = ['package %s;' % package, '', 'public final class R {']
    for cls in sorted(classes):
        lines.append('  public static final class %s {' % cls)
        for name in classes[cls]:
            kind, value = merged[(cls, name)]
            lines.append('    public static %s %s = %s;' % (kind, name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(r_dir, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as fh:
        fh.write('\n'.join(lines) + '\n')


def main_build():
    classes = os.path.join(TARGET, 'classes')
    libs = unpack('main', classes)
    res_dirs, packages = [], []
    for lib in libs:
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(os.path.join(lib, 'res')):
            fixed = os.path.join(TARGET, 'aar-res', os.path.basename(lib))
            copy_res(os.path.join(lib, 'res'), fixed)
            res_dirs.append(fixed)
        if os.path.exists(os.path.join(lib, 'R.txt')) and package != APP_PACKAGE:
            packages.append((package, os.path.join(lib, 'R.txt')))
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    symbols = os.path.join(TARGET, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-I', framework_stub(), '-J', r_dir, '--output-text-symbols', symbols,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    aapt(cmd)
    merged = read_symbols(os.path.join(symbols, 'R.txt'))
    for package, r_txt in packages:
        if not os.path.exists(os.path.join(r_dir, *package.split('.'), 'R.java')):
            write_library_r(package, r_txt, merged, r_dir)


if __name__ == '__main__':
    if sys.argv[1] == 'main':
        main_build()
    else:
        unpack('test', os.path.join(TARGET, 'test-classes'))
