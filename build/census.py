#!/usr/bin/env python3
"""census: why each first-commit file under src/unbuilt/java is out of the build.

Run from a worktree root:  python3 build/census.py [--no-build] [--readme]
  1. mvn -B -q compile (skipped with --no-build) so that target/classes is the current build;
  2. kotlinc over all unbuilt .kt files (the unbuilt .java files given as Java sources) and javac over all
     unbuilt .java files, each against target/classes + the pom's class path;
  3. per file: the names the compilers can't resolve, the unbuilt files it uses (by name, same package or import),
     the README's lists and rules of section "What stays out of the build";
  4. writes src/unbuilt/REASONS.tsv (path, reason, evidence; sorted by path) and prints the count per reason.
The README (section "What stays out of the build") gives the reasons; the rules that pick them:
1. `mvn -B -q compile` (so `target/classes` is the current build) and the pom's class path
   (`dependency:build-classpath`).
2. kotlinc (the embeddable compiler, with the compose and serialization plugins) over all of `src/unbuilt/java`
   (its `.java` files are Java sources for kotlinc) and javac (`-proc:none`, no source path, attribute-all
   policy) over all unbuilt `.java` files, both against `target/classes` + the class path. Per file: the names
   they can't resolve ("unresolved reference", "cannot find symbol", "package ... does not exist") and its other
   errors.
3. Per file, from its source: package, imports, top-level declarations, the names it mentions (comments and strings
   removed, Kotlin string templates kept). A name it mentions that an unbuilt file declares (same package,
   import or wildcard import) and the build doesn't is a dependency on that file.
4. The first rule that matches gives the reason:
   - README-named (section "What stays out of the build", bullets about library copies / serializer copies /
     another version / uniffi; matched by file name): 2, 3, 4 or 5 as that bullet says; evidence: the README's
     words for the library (or the built class it repeats). `IconColorScheme.java` gets 5, as the README says.
   - 5 native binding: `uniffi/` files, files with `external fun` / `native` methods (wallet-core JNI under
     `com/ixdarex/core`), and the files in `BACKEND_CRASH` (pass the front end, crash the serialization plugin:
     checked by moving them in).
   - 4 another version: a missing name starting with `RootGraph`, `NavHostRoot` or `WalletKit`.
   - 3 copy of a built class: it declares a class the build declares (same package + name); or it is a Java
     serializer holder/companion (`SerializerHolder*`, `SerializerProvider*`, `*Companion`,
     `*OptionsSerializer`) or a Kotlin `childSerializers` copy whose model is a built `@Serializable` class.
   - 2 library copy by the README's rules: its class header extends/implements a name the README maps to a library
     class (`AbstractSequence`, `Asn1Helper`, `PrimitiveType`, `jgc`, `tp7`, `JsonFormatType`, `JavaType`,
     `JsonParser`, `Buffer2`, `ByteArrayBuilder`; table `RULE_ANCHORS`).
   - 1 missing program classes: names the compilers can't resolve that no unbuilt file declares (type names
     first, then members; "Owner.member" for a member a built class lacks). "(a served library has X)" only
     notes that a library class of that simple name exists.
   - 6 waits on unbuilt files: no missing name, but it uses files still out (named, each with its own reason in
     parentheses). If all files a reason-6 file reaches are reason 6 without other errors, the evidence says
     "try them together" (none at the last run).
   - Files whose only errors are other than unresolved names: 3 when they use private members/constructors of a
     built class (Java copies of plugin serializers and of compiler-made continuations), else 1 with the built
     class whose shape differs (final, not an interface, not @Serializable ...) and the message; 2 when they use
     package-private members of a library class (copies of that library's package code).
   - 0 "unsorted": compiles with the unbuilt files and uses none: a file to bring in (none at the last run).
"""
import collections, glob, os, re, subprocess, sys, time, zipfile
from concurrent.futures import ThreadPoolExecutor

T0 = time.time()
ROOT = os.getcwd()
UB = 'src/unbuilt/java'
OUT = 'src/unbuilt/REASONS.tsv'
TMP = os.path.join(ROOT, 'target', 'census')
M2 = os.path.expanduser('~/.m2/repository')
KV = '2.3.21'

REASONS = {
    1: 'waits on program classes the first commit names and does not hold',
    2: 'renamed copy of a library class that only such copies call',
    3: 'second copy of a class that is built',
    4: 'code of another version with no place in this one',
    5: 'cannot be made to compile (native binding)',
    6: 'waits on other files that are still out',
}
SHORT = {1: 'missing-program-classes', 2: 'library-copy', 3: 'copy-of-built-class',
         4: 'other-version', 5: 'native-binding', 6: 'waits-on-unbuilt'}


def log(*a):
    print('[census %5.1fs]' % (time.time() - T0), *a, file=sys.stderr, flush=True)


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


# ---------------------------------------------------------------- source parsing
COMMENT_RE = re.compile(r'//[^\n]*|/\*.*?\*/|"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)


def _blank(m):
    t = m.group(0)
    if t.startswith('/*'):
        return '\n' * t.count('\n')
    if t.startswith('"'):   # keep the names of Kotlin string templates
        return ' ' + ' '.join(a or b for a, b in re.findall(r'\$\{([^}]*)\}|\$(\w+)', t)) + ' '
    return ' '


def strip(src):
    return COMMENT_RE.sub(_blank, src)


PKG_RE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT_RE = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?', re.M)
JMOD = r'(?:(?:public|protected|private|abstract|final|static|sealed|non-sealed|strictfp)\s+|@\w+(?:\([^)]*\))?\s+)*'
JTYPE_RE = re.compile(r'^' + JMOD + r'(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
KMOD = (r'(?:(?:public|internal|private|protected|abstract|open|final|sealed|data|enum|annotation|inner|value|'
        r'inline|expect|actual|const|lateinit|operator|infix|suspend|tailrec|external)\s+|@[\w.:]+(?:\([^)]*\))?\s+)*')
KTYPE_RE = re.compile(r'^' + KMOD + r'(?:fun\s+)?(?:class|interface|object|typealias)\s+(\w+)', re.M)
KFUN_RE = re.compile(r'^' + KMOD + r'fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)\s*\(', re.M)
KVAL_RE = re.compile(r'^' + KMOD + r'(?:val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)', re.M)
TOKEN_RE = re.compile(r'[A-Za-z_$][\w$]*')
NATIVE_RE = re.compile(r'^\s*(?:[\w@]+\s+)*external\s+fun\s|^\s*(?:(?:public|private|protected|static|final|synchronized)\s+)*native\s+[\w<>\[\].]+\s+\w+\s*\(', re.M)


class Src:
    def __init__(self, path):
        self.path = path
        self.kt = path.endswith('.kt')
        raw = read(path)
        self.code = strip(raw)
        m = PKG_RE.search(self.code)
        self.pkg = m.group(1) if m else ''
        self.imports = {}        # simple/alias name -> fqn
        self.wild = set()        # wildcard packages
        for m in IMPORT_RE.finditer(self.code):
            if m.group(2):
                self.wild.add(m.group(1))
            else:
                self.imports[m.group(3) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)
        if self.kt:
            self.types = KTYPE_RE.findall(self.code)
            self.funcs = KFUN_RE.findall(self.code) + KVAL_RE.findall(self.code)
        else:
            self.types = JTYPE_RE.findall(self.code)
            self.funcs = []
        self.tokens = set(TOKEN_RE.findall(self.code))
        self.native = bool(NATIVE_RE.search(self.code))
        self.header = self.class_headers()

    def class_headers(self):
        """Text of the top-level type headers (what they extend/implement)."""
        out = []
        for m in re.finditer(r'^' + (KMOD if self.kt else JMOD) + r'(?:fun\s+)?(?:class|interface|object|enum|record)\s+\w+[^{\n]*', self.code, re.M):
            out.append(m.group(0))
        return ' '.join(out)


def files_under(d, exts=('.kt', '.java')):
    out = []
    for dp, dn, fn in os.walk(d):
        for f in fn:
            if f.endswith(exts):
                out.append(os.path.join(dp, f))
    return sorted(out)


# ---------------------------------------------------------------- build + compilers
def run(cmd, out=None, **kw):
    log(' '.join(cmd)[:200])
    if out:
        with open(out, 'w') as f:
            return subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT, **kw).returncode
    return subprocess.run(cmd, **kw).returncode


def classpath():
    cpf = os.path.join(TMP, 'cp.txt')
    if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime('pom.xml'):
        run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf], stdout=subprocess.DEVNULL)
    return 'target/classes:' + read(cpf).strip()


def kotlinc(cp, out):
    jars = ['org/jetbrains/kotlin/kotlin-compiler-embeddable/%s/kotlin-compiler-embeddable-%s.jar' % (KV, KV),
            'org/jetbrains/kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar' % (KV, KV),
            'org/jetbrains/kotlin/kotlin-script-runtime/%s/kotlin-script-runtime-%s.jar' % (KV, KV),
            'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
            'org/jetbrains/kotlin/kotlin-daemon-embeddable/%s/kotlin-daemon-embeddable-%s.jar' % (KV, KV),
            'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar']
    ser = '%s/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/%s/kotlin-serialization-compiler-plugin-embeddable-%s.jar' % (M2, KV, KV)
    return run(['java', '-Xmx10g', '-Xss8m', '-cp', ':'.join(os.path.join(M2, j) for j in jars),
                'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn',
                '-Xplugin=target/kotlin-plugins/compose.jar', '-Xplugin=' + ser, '-cp', cp,
                '-d', os.path.join(TMP, 'kout'), UB], out)


def javac(cp, jfiles, out):
    lst = os.path.join(TMP, 'jfiles.txt')
    with open(lst, 'w') as f:
        f.write('\n'.join(jfiles) + '\n')
    return run(['javac', '-J-Xmx8g', '-J-Xss512m', '-XDcompilePolicy=simple', '-proc:none', '-nowarn', '-Xmaxerrs', '10000000', '-XDshould-stop.ifError=FLOW',
                '-implicit:none', '-sourcepath', '/nonexistent', '-cp', cp, '-d', os.path.join(TMP, 'jout'), '@' + lst], out)


K_ERR = re.compile(r'^(%s/\S+?\.kt):(\d+):(\d+): error: (.*)$' % re.escape(UB), re.M)
J_ERR = re.compile(r'^(%s/\S+?\.java):(\d+): error: (.*)$' % re.escape(UB))


def parse_kotlin(text):
    """path -> (list of unresolved names, list of other error messages)"""
    res = collections.defaultdict(lambda: ([], []))
    for m in K_ERR.finditer(text):
        p, msg = m.group(1), m.group(4)
        u = re.match(r"unresolved reference '([^']+)'", msg)
        c = re.match(r"cannot access class '([^']+)'", msg)
        if u:
            res[p][0].append(u.group(1))
        elif c and 'Check your module classpath' in msg:
            res[p][0].append(c.group(1).rsplit('.', 1)[-1])
        else:
            res[p][1].append(msg)
    return res


def parse_javac(text):
    res = collections.defaultdict(lambda: ([], []))
    lines = text.split('\n')
    for i, line in enumerate(lines):
        m = J_ERR.match(line)
        if not m:
            continue
        p, msg = m.group(1), m.group(3)
        if msg.startswith('cannot find symbol'):
            sym = loc = ''
            for l in lines[i + 1:i + 6]:
                s = l.strip()
                if s.startswith('symbol:'):
                    sym = s[7:].strip()
                elif s.startswith('location:'):
                    loc = s[9:].strip()
                    break
            kind, _, name = sym.partition(' ')
            name = re.sub(r'\(.*', '', name.strip())
            if kind in ('class', 'variable', 'static') or not loc.startswith(('class', 'interface', 'variable')):
                res[p][0].append(name)
            else:
                owner = re.sub(r'<.*', '', loc.split()[-1] if ' of type ' not in loc else loc.split(' of type ')[-1])
                res[p][0].append('%s.%s' % (owner.rsplit('.', 1)[-1], name))
        elif re.match(r'package (\S+) does not exist', msg):
            res[p][0].append(re.match(r'package (\S+) does not exist', msg).group(1))
        else:
            res[p][1].append(msg)
            if i + 2 < len(lines) and lines[i + 2].strip() == '^':
                col = lines[i + 2].index('^')
                mm = re.match(r'[\w$]+', lines[i + 1][col:])
                if mm:
                    CARETS[p].append(mm.group(0))
    return res


CARETS = collections.defaultdict(list)


def library_index(cp):
    """simple class name -> fqcn of the public top-level classes of the class path's jars (not the program's)."""
    idx = {}
    for j in cp.split(':'):
        if not j.endswith('.jar') or not os.path.exists(j) or re.search(r'junit|hamcrest|mockito|opentest|robolectric', j):
            continue
        try:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('.class') and '$' not in n and not n.startswith('META-INF') and '/internal/' not in n:
                        fq = n[:-6].replace('/', '.')
                        idx.setdefault(fq.rsplit('.', 1)[-1], fq)
        except zipfile.BadZipFile:
            pass
    for j in glob.glob('target/aar-jars/*/classes.jar') + glob.glob('target/aar-jars/*/libs/*.jar'):
        with zipfile.ZipFile(j) as z:
            for n in z.namelist():
                if n.endswith('.class') and '$' not in n and '/internal/' not in n:
                    fq = n[:-6].replace('/', '.')
                    idx.setdefault(fq.rsplit('.', 1)[-1], fq)
    return idx


# ---------------------------------------------------------------- the README's lists and rules
def readme_groups():
    """file stem -> (reason, README's words) for the files the section names; plus the rule anchors."""
    text = read('README.md')
    m = re.search(r'^## What stays out of the build\n(.*?)(?=^## |\Z)', text, re.S | re.M)
    sec = m.group(1) if m else ''
    bullets = [b for para in sec.split('\n\n') for b in re.split(r'\n(?=- )', para)]   # a bullet ends at a blank line
    named = {}
    for b in bullets:
        if not b.startswith('- '):
            continue
        low = b.lower()
        if 'renamed copies of' in low or 'same rule' in low or 'copies of' in low and 'library' in low \
                or 'sweep' in low:
            reason = 2
        elif 'serializer' in low and ('copies' in low or 'copy' in low):
            reason = 3
        elif 'another version' in low:
            reason = 4
        elif 'uniffi' in low:
            reason = 5
        elif 'declare' in low and 'built one' in low:
            reason = 3
        else:
            continue   # the other bullets describe reasons 1 and 6, which the compilers decide
        flat = b.replace('\n', ' ')
        for mm in re.finditer(r'`([^`]+)`', flat):
            name = re.sub(r'\.(kt|java)$', '', mm.group(1).strip())
            if not re.fullmatch(r'[\w.]+', name):
                continue
            named.setdefault(name, (reason, library_words(flat, mm.start())))
    return named, sec


def library_words(text, pos):
    """The words the README gives for the library of the name at pos: the phrase before the '(' that holds it."""
    depth, i = 0, pos
    while i > 0:
        i -= 1
        if text[i] == ')':
            depth += 1
        elif text[i] == '(':
            if depth == 0:
                break
            depth -= 1
    if i <= 0:
        i = pos   # not in parentheses: the words before the name in its clause
    j = max(text.rfind(s, 0, i) for s in (', ', '; ', ': ', '- ', '(', 'copies of ', 'Among them', '), ', 'Also '))
    w = text[j:i].strip(' ,;:-(')
    w = re.sub(r'^(copies of|and|of|Among them:?|Also)\s+', '', w).replace('`', '')
    return re.sub(r'\s+', ' ', w)[:80]


# README rules that name a library class through the name the first commit gives it: files that extend/implement
# (or are built on) these are copies of that library's classes.
RULE_ANCHORS = {
    'AbstractSequence': "BouncyCastle's ASN1Object", 'Asn1Helper': "BouncyCastle's ASN1Sequence",
    'PrimitiveType': "BouncyCastle's ASN1Primitive", 'jgc': "firebase-encoders' ObjectEncoder",
    'tp7': "Google Play services' GmsClient", 'JsonFormatType': 'Jackson databind', 'JavaType': "Jackson's JavaType",
    'JsonParser': "Jackson's JsonParser", 'Buffer2': 'okio.Buffer', 'ByteArrayBuilder': "Compose UI's LayoutNode",
}
# Files that pass kotlinc's front end but crash its back end (checked by moving them in, census session):
# the kotlinx.serialization plugin fails with an internal error on their @Serializable(with = own nested object).
BACKEND_CRASH = {'io/ton/walletkit/api/generated/TONSignData.kt', 'io/ton/walletkit/api/generated/TONSignatureDomain.kt',
                 'unnamed/PortfolioOrder.kt'}
OTHER_VERSION = ('RootGraph', 'NavHostRoot', 'WalletKit')
JAVA_SERIALIZER_RULE = re.compile(r'^(SerializerHolder|SerializerProvider)\w*$|^\w+(Companion|OptionsSerializer)$')


def serialized_model(s, stem, built, built_src):
    """The built @Serializable model whose plugin serializer/companion the file repeats, or None."""
    cands = [re.sub(r'(Companion|Serializer(Holder|Provider)?|OptionsSerializer)\d*$', '', stem)]
    cands += re.findall(r'GeneratedSerializer<(\w+)>', s.code) + re.findall(r'KSerializer<(\w+)>', s.code)
    cands += re.findall(r'\b(\w+?)Serializer\d*\b', s.code) + re.findall(r'\b(\w+?)Companion\b', s.code)
    for m in cands:
        for pk in (s.pkg, 'unnamed'):
            f = built.get((pk, m))
            if f and f.endswith('.kt') and '@Serializable' in built_src(f):
                return m, f
    return None


OWNER_RES = [r'has private access in (\w+)', r'constructor (\w+) in (?:class|enum) \w+ cannot be applied',
             r'no suitable constructor found for (\w+)\(', r'is not public in (\w+)',
             r"it is (?:private|internal) in '?(\w+)"]
SHAPE_RES = [r'cannot inherit from final (\w+)', r"serializer has not been found for type '(\w+)",
             r'incompatible types: (\w+) cannot be converted', r'method \w+ in class (\w+) cannot be applied',
             r"supertype '(?:[\w.]+\.)?(\w+)'", r"defined in '(?:[\w.]+\.)?(\w+)'", r"but '(\w+)",
             r'constructor (\w+) in class', r'found for (\w+)\(']


# ---------------------------------------------------------------- main
def main():
    os.makedirs(TMP, exist_ok=True)
    if '--no-build' not in sys.argv:
        if run(['mvn', '-B', '-q', 'compile'], os.path.join(TMP, 'mvn.log')) != 0:
            sys.exit('census: mvn compile failed, see target/census/mvn.log')
    cp = classpath()
    files = files_under(UB)
    jfiles = [f for f in files if f.endswith('.java')]
    log(len(files), 'files under', UB)
    kout, jout = os.path.join(TMP, 'kotlinc.txt'), os.path.join(TMP, 'javac.txt')
    with ThreadPoolExecutor(3) as ex:
        fk = ex.submit(kotlinc, cp, kout)
        fj = ex.submit(javac, cp, jfiles, jout)
        fl = ex.submit(library_index, cp)
        srcs = {f: Src(f) for f in files}
        built = {}
        for f in files_under('src/main/java') + files_under('stubs'):
            s = Src(f)
            for t in s.types:
                built.setdefault((s.pkg, t), f)
        fk.result(); fj.result()
        lib = fl.result()
    errs = parse_kotlin(read(kout))
    for p, v in parse_javac(read(jout)).items():
        errs[p] = v

    # unbuilt declarations: (pkg, name) -> files
    decl = collections.defaultdict(list)
    for f, s in srcs.items():
        for n in set(s.types + s.funcs):
            decl[(s.pkg, n)].append(f)
    ub_pkgs = {s.pkg for s in srcs.values()}

    def visible_built(s, name):
        f = built.get((s.pkg, name)) or (name in s.imports and built.get(tuple(s.imports[name].rsplit('.', 1))))
        for w in s.wild:
            f = f or built.get((w, name))
        return f or None

    def visible(s, name):
        """unbuilt files that declare `name` as f sees it (same package, import, wildcard import)."""
        out = []
        if name in s.imports:
            fq = s.imports[name]
            pk, _, n = fq.rpartition('.')
            out += decl.get((pk, n), [])
            # an import of a nested class: pk is a class
            pk2, _, n2 = pk.rpartition('.')
            out += decl.get((pk2, n2), []) if not out else []
        else:
            out += decl.get((s.pkg, name), [])
            for w in s.wild:
                out += decl.get((w, name), [])
        return [g for g in out if g != s.path]

    named, _ = readme_groups()
    carets = CARETS
    cache = {}

    def built_src(f):
        if f not in cache:
            cache[f] = read(f)
        return cache[f]

    def rel(f):
        return os.path.relpath(f, 'src/main/java') if f.startswith('src/main/java') else f
    rows = []
    graph = {}
    for f in files:
        s = srcs[f]
        base = os.path.basename(f)
        stem = re.sub(r'\.(kt|java)$', '', base)
        unresolved, other = errs.get(f, ([], []))
        # the unbuilt files f uses: names it mentions that an unbuilt file declares and the build doesn't
        deps = set()
        for tok in s.tokens:
            for g in visible(s, tok):
                if (srcs[g].pkg, tok) not in built:
                    deps.add(g)
        missing = []
        for n in unresolved:
            if '.' in n:
                if n[0].islower() and n in ub_pkgs:
                    continue   # a package that unbuilt files declare
            elif visible(s, n):
                continue       # declared by an unbuilt file: a dependency, not a gap
            if n not in missing:
                missing.append(n)

        built_twice = ['%s.%s (%s)' % (s.pkg, t, rel(built[(s.pkg, t)])) for t in s.types if (s.pkg, t) in built]
        reason, ev = None, ''
        if stem in named:
            reason, words = named[stem]
            ev = 'README: ' + (words or stem)
            if stem == 'IconColorScheme':   # README: nothing calls it, and Java can't call the constructor it needs
                reason, ev = 5, "README: Java can't call the Compose colour filter's constructor it needs; nothing calls it"
            elif reason == 3 and built_twice:
                ev = 'repeats built ' + ', '.join(sorted(set(built_twice)))
        if reason is None and os.path.relpath(f, UB) in BACKEND_CRASH:
            reason, ev = 5, 'kotlinx.serialization plugin internal error on its @Serializable(with = nested object) (mvn compile)'
        if reason is None and (s.native or f.startswith(UB + '/uniffi/')):
            reason = 5
            ev = ('uniffi binding of a native Rust library (scaffolding and library absent)' if 'uniffi' in f
                  else 'JNI: external methods of a native library no registry serves')
        if reason is None:
            ovm = [n for n in missing if n.split('.')[0].startswith(OTHER_VERSION)]
            if ovm:
                reason, ev = 4, 'names ' + ', '.join(dict.fromkeys(m.split('.')[0] for m in ovm))
        model = serialized_model(s, stem, built, built_src) if 'erializer' in s.code or 'Companion' in stem else None
        if reason == 3 and model:
            ev = 'repeats the plugin serializer of built %s (%s)' % (model[0], rel(model[1]))
        if reason is None and built_twice:
            reason, ev = 3, 'repeats built ' + ', '.join(sorted(set(built_twice)))
        if reason is None and model and (not s.kt and JAVA_SERIALIZER_RULE.match(stem)
                                         or s.kt and 'childSerializers' in s.code):
            reason, ev = 3, 'repeats the plugin serializer/companion of built %s (%s)' % (model[0], rel(model[1]))
        if reason is None:
            anchors = [a for a in RULE_ANCHORS if re.search(r'\b%s\b' % a, s.header)]
            if anchors:
                reason, ev = 2, 'on ' + ', '.join('%s (%s)' % (a, RULE_ANCHORS[a]) for a in anchors)
        if reason is None and missing:
            def key(n):
                return (not n[:1].isupper(), n)
            names = sorted(missing, key=key)
            shown = []
            for n in names[:8]:
                shown.append(n + (' (a served library has %s)' % lib[n] if n in lib else ''))
            reason, ev = 1, ', '.join(shown) + (' +%d more' % (len(names) - 8) if len(names) > 8 else '')
        if reason is None and deps:
            reason, ev = 6, ', '.join(sorted(os.path.relpath(g, UB) for g in deps)[:8]) + \
                (' +%d more' % (len(deps) - 8) if len(deps) > 8 else '')
        if reason is None and other:
            owners = [m.group(1) for o in other for r in OWNER_RES for m in [re.search(r, o)] if m]
            libowners = [o for o in dict.fromkeys(owners) if not visible_built(s, o) and o in lib]
            owners = [o for o in dict.fromkeys(owners) if visible_built(s, o)]
            if libowners and not owners:
                reason, ev = 2, 'copy of library code: uses package-private members of %s' % \
                    ', '.join(lib[o] for o in libowners[:3])
            elif owners and model:
                reason, ev = 3, 'repeats the plugin serializer of built %s (%s)' % (model[0], rel(model[1]))
            elif owners:
                reason, ev = 3, 'repeats code the compiler makes for built %s (uses its private members)' % \
                    ', '.join(rel(visible_built(s, o)) for o in owners[:3])
            else:
                names = [m.group(1) for o in other for r in SHAPE_RES for m in [re.search(r, o)] if m]
                names = list(dict.fromkeys(names + [c for c in carets.get(f, []) if c[:1].isupper()]))
                reason, ev = 1, '%s: %s' % (', '.join(names[:4]) or 'other shapes of built classes',
                                             '; '.join(dict.fromkeys(other))[:160])
        if reason is None:
            reason, ev = 0, 'compiles with the unbuilt files'
        rows.append((os.path.relpath(f, 'src/unbuilt'), reason, ev))
        graph[f] = (reason, deps, bool(other))

    # reason-6 files whose whole closure is reason-6 files without other errors: they could come in together
    together = set()
    for f, (r, deps, oth) in graph.items():
        if r != 6:
            continue
        seen, todo, ok = {f}, [f], True
        while todo and ok:
            g = todo.pop()
            rg, dg, og = graph[g]
            if rg != 6 or og:
                ok = False
            for h in dg:
                if h not in seen:
                    seen.add(h); todo.append(h)
        if ok:
            together.add(os.path.relpath(f, 'src/unbuilt'))
    rof = {f: r for f, (r, d, o) in graph.items()}
    for i, (p, r, e) in enumerate(rows):
        if r == 6:
            deps = sorted(graph[os.path.join('src/unbuilt', p)][1], key=lambda g: (rof.get(g, 9), g))
            rows[i] = (p, r, ', '.join('%s (%s)' % (os.path.relpath(g, UB), rof.get(g)) for g in deps[:8]) +
                       (' +%d more' % (len(deps) - 8) if len(deps) > 8 else ''))
    if together:
        rows = [(p, r, e + ' [with the files it waits on it has no missing name: try them together]' if p in together else e)
                for p, r, e in rows]
        log(len(together), 'reason-6 files whose closure has no missing name (marked in the evidence)')

    with open(OUT, 'w') as out:
        out.write('path\treason\tevidence\n')
        for p, r, e in sorted(rows):
            out.write('%s\t%s\t%s\n' % (p, '%d %s' % (r, SHORT.get(r, 'unsorted')), e.replace('\t', ' ')))
    cnt = collections.Counter(r for _, r, _ in rows)
    print('%s: %d files' % (OUT, len(rows)))
    for r in sorted(cnt):
        print('%6d  %d %s' % (cnt[r], r, REASONS.get(r, 'UNSORTED (see evidence)')))
    print('%6d  total (files under %s: %d)' % (sum(cnt.values()), UB, len(files)))
    if '--readme' in sys.argv:   # rewrite the counts of the README's table (rows "| N. ... | count |" and "| total ...")
        text = read('README.md')
        text = re.sub(r'^(\| ([1-6])\. .*\| *)\d+( *\|)$', lambda m: m.group(1) + str(cnt.get(int(m.group(2)), 0)) + m.group(3),
                      text, flags=re.M)
        text = re.sub(r'^(\| total = files under .*\| *)\d+( *\|)$', lambda m: m.group(1) + str(len(rows)) + m.group(2),
                      text, flags=re.M)
        with open('README.md', 'w') as f:
            f.write(text)
        print('README.md: table counts rewritten')
    log('done')


if __name__ == '__main__':
    main()
