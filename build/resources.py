#!/usr/bin/env python3
"""Compiles src/main/res and src/main/AndroidManifest.xml, merged with the res/ of the AARs in target/aar, with
Debian's aapt (v1, linked against the API 29 framework-res.apk) into target/resources.ap_ and the R classes of
the program and of each library (target/generated-sources/r), and writes the test_config.properties through
which Robolectric loads them in its binary resource mode."""
import glob, os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647  # android:lStar, API 31: aapt can't link it, so it is dropped from res and put back into R
# Type ids of the program's own resources (the ids its code holds); other types take ids after these.
TYPE_IDS = dict(attr=0x04, bool=0x05, color=0x06, dimen=0x07, drawable=0x08, font=0x09, id=0x0a, integer=0x0b,
                interpolator=0x0c, layout=0x0d, menu=0x0e, mipmap=0x0f, navigation=0x10, plurals=0x11, raw=0x12,
                string=0x13, style=0x14, xml=0x15)
T = 'target'
aar_res, pins, gen, raw_gen = T + '/aar-res', T + '/res-pins', T + '/generated-sources/r', T + '/r-raw'


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# 1. Each AAR's res/, rewritten into what aapt v1 reads: aapt2's <id>, <macro> and "@id/" (without +), percent
#    dimens, formats given to framework attributes, and configurations newer than API 29.
shutil.rmtree(aar_res, ignore_errors=True)
macros, libs = {}, []  # libs: (res dir or None, package, symbols of its R.txt)
for aar in sorted(glob.glob(T + '/aar/*.aar')):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')
                 and not re.search(r'-v(3\d|[4-9]\d)\b', n.split('/')[1])]
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        for n in names:
            z.extract(n, os.path.join(aar_res, name))
    res = os.path.join(aar_res, name, 'res')
    libs.append((res if os.path.isdir(res) else None, package, re.findall(r'^int\S* (\w+) (\w+) ', rtxt, re.M)))
    for f in glob.glob(res + '/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">\s*([^<]*?)\s*</macro>', open(f).read()))


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<attr ([^>]*?)format="[^"]*" ([^>]*name="android:)', r'<attr \1\2', text)
    text = re.sub(r'<attr ([^>]*name="android:[^"]*")\s+format="[^"]*"', r'<attr \1', text)
    return re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)


for f in glob.glob(aar_res + '/*/res/**/*.xml', recursive=True):
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    new = fix_values(new) if '/values' in f else new.replace('"@id/', '"@+id/')
    if new != text:
        write(f, new)

# 2. aapt v1 wants attr as the first type and gives every type without a <public> entry the first free id:
#    pin each type that src/main/res/values/public.xml leaves open, by one of its resources, to its id.
res_dirs = ['src/main/res'] + [r for r, _, _ in libs if r]
public = open('src/main/res/values/public.xml').read()
taken = {int(i, 16) for i in re.findall(r'id="0x7f(\w\w)', public)}
pinned = set(re.findall(r'<public type="(\w+)"', public))
first = {}
for d in res_dirs:
    for f in sorted(glob.glob(d + '/*/*')):
        kind = os.path.basename(os.path.dirname(f)).split('-')[0]
        if kind != 'values':
            first.setdefault(kind, os.path.basename(f).split('.')[0])
            continue
        for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*)>', open(f).read()):
            entry, typ = re.search(r'name="([\w.]+)"', attrs), re.search(r'type="(\w+)"', attrs)
            kind = typ.group(1) if typ else {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            if entry and kind in ('array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'fraction', 'id',
                                  'integer', 'plurals', 'string', 'style'):
                first.setdefault(kind, entry.group(1))
lines, free = [], max(TYPE_IDS.values()) + 1
for kind in sorted(first, key=lambda k: TYPE_IDS.get(k, 0x100)):
    if kind in pinned:
        continue
    tid = TYPE_IDS.get(kind)
    if tid is None or tid in taken:
        while free in taken:
            free += 1
        tid = free
    taken.add(tid)
    lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (kind, first[kind], tid))
shutil.rmtree(pins, ignore_errors=True)
write(pins + '/values/public.xml', '<resources>\n%s\n</resources>\n' % '\n'.join(lines))

# 3. aapt: the resource APK and the R classes (the program's, and one per library that has an R.txt).
shutil.rmtree(raw_gen, ignore_errors=True)
os.makedirs(raw_gen)
# The program's own modules whose code names its R by their package (uikit.R, cacheservice.R, com.laminar.R).
MODULES = {'uikit', 'cacheservice', 'com.laminar'}
packages = sorted({p for _, p, syms in libs if syms} | MODULES)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
       '-J', raw_gen, '-F', T + '/resources.ap_', '--extra-packages', ':'.join(packages)]
for d in res_dirs[:1] + [pins] + res_dirs[1:]:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)


# 4. R sources without comments; a library's R keeps the symbols of its R.txt; android:lStar goes back into
#    ColorStateListItem.
def fix_r(text, keep):
    classes = {}
    for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        classes[kind] = re.findall(r'public static final int(\[\])? (\w+)\s*=\s*([^;]+);', body)
    styleable = dict((n, v) for _, n, v in classes.get('styleable', []))
    if 'ColorStateListItem' in styleable:
        ids = [int(x, 16) for x in re.findall(r'0x\w+', styleable['ColorStateListItem'])]
        new = sorted(ids + [LSTAR])
        fields = []
        for arr, n, v in classes['styleable']:
            if n == 'ColorStateListItem':
                v = '{ %s }' % ', '.join('0x%x' % i for i in new)
            elif n.startswith('ColorStateListItem_'):
                v = str(new.index(ids[int(v)]))
            fields.append((arr, n, v))
        fields.append(('', 'ColorStateListItem_android_lStar', str(new.index(LSTAR))))
        classes['styleable'] = fields
    out = []
    for kind, fields in classes.items():
        body = ['        public static final int%s %s = %s;' % (a, n, v.strip()) for a, n, v in fields
                if keep is None or (kind, n) in keep]
        if body:
            out.append('    public static final class %s {\n%s\n    }' % (kind, '\n'.join(body)))
    return '\n'.join(out)


shutil.rmtree(gen, ignore_errors=True)
symbols = {}
for _, p, syms in libs:
    symbols.setdefault(p, set()).update(syms)
for f in glob.glob(raw_gen + '/**/R.java', recursive=True):
    package = os.path.dirname(os.path.relpath(f, raw_gen)).replace('/', '.')
    body = fix_r(open(f).read(), symbols.get(package))
    write(os.path.join(gen, os.path.relpath(f, raw_gen)),
          'package %s;\n\npublic final class R {\n%s\n}\n' % (package, body))

# 5. Robolectric finds the APK and the manifest through com/android/tools/test_config.properties.
here = os.getcwd()
write(T + '/generated-test-resources/robolectric/com/android/tools/test_config.properties',
      'android_resource_apk=%s/%s/resources.ap_\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\n'
      'android_custom_package=com.peldevex.tonkeeper\n' % (here, T, here))
