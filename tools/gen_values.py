#!/usr/bin/env python3
"""Generate the non-layout resources and the resource-holder classes the code uses.

Scans src/main/java for R.<type>.<name> references (any R of the app, its modules or
library packages: one aapt run puts them all in one namespace), for the resource-holder
classes (AppResources, R2, ResourceIds, ...) and for BR classes, then writes:

  src/main/res/values/gen_*.xml      strings, colours, dimens, ids, styles, arrays, attrs ...
  src/main/res/drawable, mipmap      small solid-colour PNG placeholders (one per name)
  src/main/res/anim                  plain alpha / translate animations
  src/main/java/<pkg>/<Holder>.java  holder classes (fields = com.taltatix.guanjia.R.<type>.<name>)
  src/main/java/<pkg>/BR.java        BR classes with one shared numbering (_all = 0)

Every file written is listed in tools/gen_values.list; a file that exists and is not on
that list is never overwritten. res/layout* and res/navigation are not touched.
Python 3, stdlib only.  Usage: python3 tools/gen_values.py
"""
import colorsys
import hashlib
import os
import re
import shutil
import struct
import sys
import zlib
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
LIST = os.path.join(ROOT, 'tools', 'gen_values.list')
APP_R = 'com.taltatix.guanjia.R'

# ---------------------------------------------------------------- holders
# (package, class) of the resource holders no file declares.
HOLDERS = [
    ('com.pelmeza.baseui', 'AppResources'), ('com.taltatix.inventory', 'AppResources'),
    ('com.taltatix.quality', 'AppResources'), ('com.taltatix.quality_internal', 'AppResources'),
    ('com.taltatix.birthday_wish', 'AppResources'), ('com.taltatix.meeting', 'AppResources'),
    ('com.pelmeza.im_uikit', 'AppResources'), ('com.pelmeza.charge', 'AppResources'),
    ('com.taltatix.fee_called', 'ResourceIds'), ('com.taltatix.task_supervision', 'ResourceIds'),
    ('com.pelmeza.housekeeper', 'ResourceIds'), ('com.pelmeza.housekeeper', 'ViewIds'),
    ('com.pelmeza.housekeeper', 'Res'), ('com.pelmeza.housekeeper', 'Styleables'),
    ('com.taltatix.idle', 'IdleResIds'), ('com.pelmeza.elevator', 'ElevatorRes'),
    ('com.taltatix.bulletin', 'BulletinIds'), ('com.taltatix.house', 'HouseResources'),
    ('com.taltatix.electronic_patrol', 'PatrolResources'), ('com.taltatix.camera', 'CameraResources'),
    ('com.taltatix.feecollection', 'R2'), ('com.taltatix.engineering', 'R2'),
    ('com.taltatix.ticket', 'R2'), ('com.taltatix.elevator_ticket', 'R2'),
    ('com.taltatix.business_opportunity', 'R2'), ('com.pelmeza.basecore', 'R2'),
]
# BR-like classes (data-binding variable ids). One numbering shared by all.
BR_CLASSES = [
    ('com.taltatix.engineering', 'BR'), ('com.taltatix.elevator_ticket', 'BR'),
    ('com.taltatix.ticket', 'BR'), ('com.taltatix.fee_called', 'BR'), ('com.pelmeza.elevator', 'BR'),
    ('com.taltatix.meeting', 'BR'), ('com.taltatix.business_opportunity', 'BR'),
    ('com.pelmeza.baseui', 'BR'), ('com.taltatix.quality', 'BR'), ('com.taltatix.inventory', 'BR'),
    ('com.taltatix.feecollection', 'BR'), ('com.taltatix.bulletin', 'BR'),
    ('com.taltatix.feecollection', 'BindingVariableIds'),
]

RES_TYPES = {'id', 'layout', 'string', 'color', 'drawable', 'mipmap', 'style', 'styleable', 'array',
             'dimen', 'anim', 'navigation', 'integer', 'bool', 'xml', 'raw', 'font', 'menu', 'attr',
             'plurals', 'animator', 'interpolator', 'transition', 'fraction'}


def nested_type(nested):
    """Resource type a holder's nested class stands for (None: not a resource)."""
    n = nested.lower()
    if n in RES_TYPES:
        return n
    table = [
        ('styleable', 'styleable'), ('viewidconst', 'id'), ('layout', 'layout'),
        ('color', 'color'), ('mipmap', 'mipmap'), ('background', 'drawable'), ('icon', 'drawable'),
        ('drawable', 'drawable'), ('stringarray', 'array'), ('array', 'array'), ('string', 'string'),
        ('style', 'style'), ('dimen', 'dimen'), ('anim', 'anim'), ('integer', 'integer'),
        ('config', 'integer'), ('attrs', 'styleable'), ('id', 'id'),
    ]
    for key, t in table:
        if key in n:
            return t
    if n == 'res':            # PatrolResources.Res.picAddIcon, picCheckIcon: images
        return 'drawable'
    if n == 'resources':      # AppResources.Resources.color_theme
        return 'color'
    return None


# ---------------------------------------------------------------- source cleaning
def clean(text):
    """Blank out comments and the contents of string/char literals (keeps offsets)."""
    out = list(text)
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith('//', i):
            j = text.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                out[k] = ' '
            i = j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            for k in range(i + 3, j - 3):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            for k in range(i + 1, min(j, n)):
                out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)


# ---------------------------------------------------------------- scanning
res = defaultdict(set)                      # type -> names
holder_fields = defaultdict(lambda: defaultdict(dict))   # (pkg,cls) -> nested|'' -> field -> (type,name)
br_fields = defaultdict(set)                 # (pkg,cls) -> names
string_args = defaultdict(int)               # string name -> format args
style_ctx = defaultdict(set)                 # style name -> {'dialog','anim','theme'}
styleable_get = defaultdict(set)             # styleable entry (X_attr) -> getter names
array_kind = defaultdict(set)                # array name -> {'string','int','typed'}
STYLEABLE_ARRAYS = set()                     # styleables passed to obtainStyledAttributes
POSITIONAL = defaultdict(dict)               # styleable -> {index: getter} for raw index reads
RENAMED = {}                                 # styleable index name -> <Array>_<name>
CUR_STYLEABLES = []                          # styleable refs of the file being scanned
CUR_HOLDER_STYLEABLES = []                   # (holder, nested, field) of the file being scanned
unresolved = []

HOLDER_SET = set(HOLDERS)
HOLDER_BY_NAME = defaultdict(set)
for p, c in HOLDERS:
    HOLDER_BY_NAME[c].add(p)
BR_SET = set(BR_CLASSES)

IMPORT_RE = re.compile(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', re.M)
PKG_RE = re.compile(r'^\s*package\s+([\w.]+)', re.M)


def split_fqn_class(fqn):
    """'a.b.C.D.e' -> ('a.b', ['C','D','e'])."""
    parts = fqn.split('.')
    for i, p in enumerate(parts):
        if p[:1].isupper():
            return '.'.join(parts[:i]), parts[i:]
    return fqn, []


def record_resource(rtype, name, text, start, end):
    if rtype == 'styleable':
        res['styleable'].add(name)
    else:
        res[rtype].add(name)
    before = text[max(0, start - 120):start]
    after = text[end:end + 400]
    if rtype == 'string':
        note_string(name, before, after)
    elif rtype == 'style':
        b = before.rstrip()
        if re.search(r'(setWindowAnimations\(|windowAnimations\s*=|Animation\w*\s*=)\s*$', b):
            style_ctx[name].add('anim')
        elif re.search(r'(Dialog\w*\([^()]*,|setStyle\([^()]*,|ContextThemeWrapper\([^()]*,|Popup\w*\([^()]*,)\s*$', b):
            style_ctx[name].add('dialog')
        elif re.search(r'setTheme\(\s*$', b):
            style_ctx[name].add('theme')
    elif rtype == 'styleable':
        is_array = bool(re.search(r'obtainStyledAttributes\([^()]*$', before))
        if is_array:
            STYLEABLE_ARRAYS.add(name)
            # raw index reads: typedArray.getX(3, ...)
            for g in re.finditer(r'\.?(get\w+)\(\s*(\d+)\s*[,)]', text[end:end + 2500]):
                POSITIONAL[name].setdefault(int(g.group(2)), g.group(1))
        else:
            m = re.search(r'\.?(\w+)\(\s*$', before)
            if m:
                styleable_get[name].add(m.group(1))
        CUR_STYLEABLES.append((name, is_array))
    elif rtype == 'array':
        m = re.search(r'(\w+)\(\s*$', before)
        if m:
            g = m.group(1)
            if 'StringArray' in g or 'TextArray' in g:
                array_kind[name].add('string')
            elif 'IntArray' in g or 'IntegerArray' in g:
                array_kind[name].add('int')
            elif 'TypedArray' in g:
                array_kind[name].add('typed')


def count_args(s):
    """s starts right after '(' of a call; returns (number of top-level args, close index)."""
    depth, args, i, seen = 0, 0, 0, False
    while i < len(s):
        c = s[i]
        if c in '([{':
            depth += 1
            seen = True
        elif c in ')]}':
            if depth == 0:
                return (args + 1 if seen else 0), i
            depth -= 1
        elif c == ',' and depth == 0:
            args += 1
        elif not c.isspace():
            seen = True
        i += 1
    return 0, len(s)


def note_string(name, before, after):
    b = before.rstrip()
    n = 0
    if re.search(r'(getString|getText)\(\s*$', b):
        a = after.lstrip()
        if a.startswith(','):
            k, _ = count_args(a[1:])
            n = k
        elif a.startswith(')'):
            rest = a[1:].lstrip()
            if rest.startswith('.format('):
                n, _ = count_args(rest[len('.format('):])
            else:
                m = re.search(r'format\(([^()]*,)?\s*[\w.]*getString\(\s*$', b)
                if m:
                    k, _ = count_args(rest)
                    if rest.startswith(','):
                        n = count_args(rest[1:])[0]
    elif re.search(r'getQuantityString\(\s*$', b):
        n = 1
    if n:
        string_args[name] = max(string_args[name], n)


def add_holder_field(holder, nested, field, text, start, end):
    if nested is None:
        rtype = 'id'            # flat holder: view ids
        key = ''
    else:
        rtype = nested_type(nested)
        key = nested
        if rtype is None:
            unresolved.append('%s.%s.%s' % (holder[1], nested, field))
            return
    name = field
    if rtype == 'dimen' and re.search(r'avatar|image|icon|pic|placeholder', field.lower()):
        rtype = 'drawable'      # DimenIds.FEMALE_AVATAR is handed to the image loader
    if rtype == 'layout' and re.fullmatch(r'LAYOUT_[A-Z0-9_]+', field):
        name = field[len('LAYOUT_'):].lower()
    if rtype == 'styleable':
        pass
    holder_fields[holder][key][field] = (rtype, name)
    record_resource(rtype, name, text, start, end)
    if rtype == 'styleable':
        CUR_HOLDER_STYLEABLES.append((holder, key, field))


def scan_file(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        raw = f.read()
    text = clean(raw)
    del CUR_STYLEABLES[:]
    del CUR_HOLDER_STYLEABLES[:]
    m = PKG_RE.search(raw)
    pkg = m.group(1) if m else ''
    r_names = {}          # simple name -> 'R' | 'android'
    rtype_names = {}      # simple name -> resource type (import x.R.id as ViewIds)
    holder_names = {}     # simple name -> holder
    holder_nested = {}    # simple name -> (holder, nested)
    br_names = {}
    has_r_import = False
    for im in IMPORT_RE.finditer(raw):
        fqn, alias = im.group(1), im.group(2)
        base, classes = split_fqn_class(fqn)
        if not classes:
            continue
        if classes[0] == 'R':
            if base == 'android':
                if len(classes) == 1:
                    r_names[alias or 'R'] = 'android'
                    has_r_import = True
                continue
            if len(classes) == 1:
                r_names[alias or 'R'] = 'R'
                has_r_import = True
            elif len(classes) == 2:
                if classes[1] in RES_TYPES:
                    rtype_names[alias or classes[1]] = classes[1]
                else:      # com.x.R.ViewIds: not a real R member; take the names anyway
                    rtype_names[alias or classes[1]] = nested_type(classes[1]) or 'id'
            elif len(classes) == 3 and classes[1] in RES_TYPES:
                res[classes[1]].add(classes[2])
            continue
        h = (base, classes[0])
        if h in HOLDER_SET:
            if len(classes) == 1:
                holder_names[alias or classes[0]] = h
            elif len(classes) == 2:
                holder_nested[alias or classes[1]] = (h, classes[1])
            elif len(classes) == 3:
                add_holder_field(h, classes[1], classes[2], '', 0, 0)
        elif h in BR_SET and len(classes) == 1:
            br_names[alias or classes[0]] = h
    # own-package names
    if not has_r_import and 'R' not in r_names:
        r_names['R'] = 'R'
    for p, c in HOLDERS:
        if p == pkg and c not in holder_names and c not in r_names:
            holder_names[c] = (p, c)
    for p, c in BR_CLASSES:
        if p == pkg and c not in br_names:
            br_names[c] = (p, c)

    # fully qualified R.<type>.<name>
    for mm in re.finditer(r'(?<![\w.])((?:[a-z_]\w*\.)+)R\.(\w+)\.(\w+)', text):
        if mm.group(1) == 'android.':
            continue
        t, nme = mm.group(2), mm.group(3)
        if t in RES_TYPES:
            record_resource(t, nme, text, mm.start(), mm.end())
        elif nested_type(t):
            record_resource(nested_type(t), nme, text, mm.start(), mm.end())
    for name, kind in r_names.items():
        if kind != 'R':
            continue
        for mm in re.finditer(r'(?<![\w.])%s\.(\w+)\.(\w+)' % re.escape(name), text):
            t, nme = mm.group(1), mm.group(2)
            if t in RES_TYPES:
                record_resource(t, nme, text, mm.start(), mm.end())
            elif nested_type(t):     # R.ColorRes.g1, R.Layout2.x (not in a real R)
                record_resource(nested_type(t), nme, text, mm.start(), mm.end())
    for name, t in rtype_names.items():
        for mm in re.finditer(r'(?<![\w.])%s\.(\w+)' % re.escape(name), text):
            record_resource(t, mm.group(1), text, mm.start(), mm.end())
    # holders, simple and fully qualified
    pats = []
    for name, h in holder_names.items():
        pats.append((r'(?<![\w.])%s' % re.escape(name), h))
    for h in HOLDERS:
        pats.append((r'(?<![\w])%s\.%s' % (re.escape(h[0]), h[1]), h))
    for pat, h in pats:
        flat = (h == ('com.pelmeza.housekeeper', 'ViewIds'))
        for mm in re.finditer(pat + r'\.(\w+)(?:\.(\w+))?', text):
            a, b = mm.group(1), mm.group(2)
            if raw[max(0, mm.start() - 7):mm.start()].strip().endswith('import') or \
                    text[max(0, mm.start() - 7):mm.start()].strip().endswith('import'):
                continue
            if b is None or (flat and not a[:1].isupper() and a not in ('id',)):
                if flat:
                    add_holder_field(h, None, a, text, mm.start(), mm.end())
                else:
                    unresolved.append('%s.%s (%s)' % (h[1], a, path))
            else:
                add_holder_field(h, a, b, text, mm.start(), mm.end())
    for name, (h, nested) in holder_nested.items():
        for mm in re.finditer(r'(?<![\w.])%s\.(\w+)' % re.escape(name), text):
            add_holder_field(h, nested, mm.group(1), text, mm.start(), mm.end())
    # BR
    for name, h in br_names.items():
        for mm in re.finditer(r'(?<![\w.])%s\.(\w+)' % re.escape(name), text):
            br_fields[h].add(mm.group(1))
    for h in BR_CLASSES:
        for mm in re.finditer(r'(?<![\w])%s\.%s\.(\w+)' % (re.escape(h[0]), h[1]), text):
            br_fields[h].add(mm.group(1))
    # holder styleable indices not named <Styleable>_<attr> (StyleableIds.invoiceInfoLeftTip):
    # they index the one array the file obtains, so they stand for <Array>_<field>.
    arrays = set(n for n, a in CUR_STYLEABLES if a)
    if len(arrays) == 1:
        owner = next(iter(arrays))
        for holder, key, field in CUR_HOLDER_STYLEABLES:
            t, n = holder_fields[holder][key][field]
            if n in arrays or any(n.startswith(a + '_') for a in STYLEABLE_ARRAYS):
                continue
            if not any(n == x for x, a in CUR_STYLEABLES if not a):
                continue
            holder_fields[holder][key][field] = (t, owner + '_' + n)
            RENAMED[n] = owner + '_' + n


def scan():
    for dp, dns, fns in os.walk(SRC):
        for fn in fns:
            if fn.endswith('.kt') or fn.endswith('.java'):
                p = os.path.join(dp, fn)
                rel = os.path.relpath(p, SRC)
                if rel in GENERATED_REL:
                    continue
                scan_file(p)


# ---------------------------------------------------------------- file bookkeeping
def load_list():
    if os.path.exists(LIST):
        with open(LIST) as f:
            return set(l.strip() for l in f if l.strip())
    return set()


OLD = load_list()
NEW = set()
GENERATED_REL = set(os.path.relpath(os.path.join(ROOT, p), SRC) for p in OLD if p.endswith('.java'))


def write(relpath, data):
    """Write ROOT/relpath unless it exists and is not ours."""
    full = os.path.join(ROOT, relpath)
    if os.path.exists(full) and relpath not in OLD:
        print('SKIP (not generated here): ' + relpath, file=sys.stderr)
        return False
    os.makedirs(os.path.dirname(full), exist_ok=True)
    mode = 'wb' if isinstance(data, bytes) else 'w'
    with open(full, mode) as f:
        f.write(data)
    NEW.add(relpath)
    return True


# ---------------------------------------------------------------- helpers for values
def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name)
    s = s.replace('_', ' ').strip()
    s = re.sub(r'\s+', ' ', s)
    return s


def readable(name):
    s = words(name)
    return (s[:1].upper() + s[1:]) if s else name


def xml_text(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace("'", "\\'").replace('"', '\\"')
    if s[:1] in '@?':
        s = '\\' + s
    return s


def h8(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:8], 16)


NAMED = [
    ('transparent', '#00000000'), ('translucent', '#80000000'), ('white', '#FFFFFF'),
    ('black', '#000000'), ('red', '#E53935'), ('green', '#43A047'), ('blue', '#1E88E5'),
    ('orange', '#FB8C00'), ('yellow', '#FDD835'), ('purple', '#8E24AA'), ('pink', '#D81B60'),
    ('cyan', '#00ACC1'), ('brown', '#6D4C41'), ('gray', '#9E9E9E'), ('grey', '#9E9E9E'),
    ('theme', '#1E88E5'), ('primary', '#1E88E5'), ('accent', '#FB8C00'), ('main', '#1E88E5'),
]


def hsl_hex(h, l, s=0.6):
    r, g, b = colorsys.hls_to_rgb(h, l, s)
    return '#%02X%02X%02X' % (round(r * 255), round(g * 255), round(b * 255))


def name_words(name):
    s = re.sub(r'([a-z])([A-Z])', r'\1 \2', name)
    s = re.sub(r'([A-Za-z])([0-9])', r'\1 \2', s)
    return set(w.lower() for w in re.split(r'[\s_]+', s) if w)


def color_for(name):
    low = name.lower()
    ws = name_words(name)
    for key, val in NAMED:
        if key in ws:
            if key in ('gray', 'grey'):
                if 'light' in low or 'bg' in low or 'background' in low:
                    return '#E0E0E0'
                if 'dark' in low:
                    return '#616161'
            if key in ('black', 'white'):
                m = re.search(r'(\d{2})$', name)
                if m and 0 < int(m.group(1)) < 100:
                    return '#%02X%s' % (round(int(m.group(1)) * 255 / 100), val[1:])
            return val
    m = re.fullmatch(r'(?:[A-Za-z]+_|color|col|c)#?([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})', name)
    if m:
        hx = m.group(1).upper()
        if len(hx) == 3:
            hx = ''.join(c * 2 for c in hx)
        return '#' + hx
    hue = (h8(name) % 360) / 360.0
    if 'bg' in low or 'background' in low or 'light' in low:
        return hsl_hex(hue, 0.92)
    if 'text' in low or 'txt' in low or 'font' in low:
        return hsl_hex(hue, 0.30)
    return hsl_hex(hue, 0.45)


def dimen_for(name):
    low = name.lower()
    unit = 'sp' if re.search(r'(^|_)sp|sp_|text|font', low) else 'dp'
    m = re.search(r'(\d+)(?:_(\d+))?(?!.*\d)', name)
    if m:
        v = m.group(1) + ('.' + m.group(2) if m.group(2) else '')
        return v + unit
    if 'divider' in low or 'line' in low:
        return '1dp'
    return '8' + unit


# ---------------------------------------------------------------- PNG writer
def png(w, h, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h))

    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def image_color(name):
    low = name.lower()
    if re.search(r'un_?select|un_?check|unchoose|normal|_off\b|_off_|disable|_no\b|grey|gray|default', low):
        return (0xBD, 0xBD, 0xBD, 0xFF)
    if re.search(r'select|check|choose|_on\b|_on_|press|active|focus|_yes\b', low):
        return (0x1E, 0x88, 0xE5, 0xFF)
    if 'transparent' in low:
        return (0, 0, 0, 0)
    c = color_for(name)
    if len(c) == 9:
        c = '#' + c[3:]
    r, g, b = int(c[1:3], 16), int(c[3:5], 16), int(c[5:7], 16)
    return (r, g, b, 0xFF)


FILE_NAME_OK = re.compile(r'[a-z][a-z0-9_]*')


def snake(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name).lower()
    s = re.sub(r'[^a-z0-9_]', '_', s)
    if not s[:1].isalpha():
        s = 'r_' + s
    return s


# ---------------------------------------------------------------- writers
HEAD = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by tools/gen_values.py -->\n<resources>\n'
TAIL = '</resources>\n'
JAVA_KW = set('abstract assert boolean break byte case catch char class const continue default do double '
              'else enum extends final finally float for goto if implements import instanceof int interface '
              'long native new package private protected public return short static strictfp super switch '
              'synchronized this throw throws transient try void volatile while true false null'.split())


def valid_res_name(n):
    return re.fullmatch(r'[A-Za-z_][A-Za-z0-9_.]*', n) and n not in JAVA_KW


def gen_values():
    out = {}
    # strings
    lines = []
    for n in sorted(res['string']):
        k = string_args.get(n, 0)
        txt = xml_text(readable(n))
        if k == 1:
            txt += ' %1$s'
        elif k > 1:
            txt += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(k))
        lines.append('    <string name="%s">%s</string>\n' % (n, txt))
    out['strings'] = lines
    out['colors'] = ['    <color name="%s">%s</color>\n' % (n, color_for(n)) for n in sorted(res['color'])]
    out['dimens'] = ['    <dimen name="%s">%s</dimen>\n' % (n, dimen_for(n)) for n in sorted(res['dimen'])]
    out['ids'] = ['    <item type="id" name="%s"/>\n' % n for n in sorted(res['id'])]
    out['integers'] = ['    <integer name="%s">%d</integer>\n' % (n, 3 if 'span' in n.lower() else 1)
                       for n in sorted(res['integer'])]
    out['bools'] = ['    <bool name="%s">false</bool>\n' % n for n in sorted(res['bool'])]
    # arrays
    lines = []
    for n in sorted(res['array']):
        kinds = array_kind.get(n, set())
        if kinds == {'int'}:
            lines.append('    <integer-array name="%s">\n%s    </integer-array>\n'
                         % (n, ''.join('        <item>%d</item>\n' % i for i in range(1, 6))))
        else:
            base = xml_text(readable(n))
            lines.append('    <string-array name="%s">\n%s    </string-array>\n'
                         % (n, ''.join('        <item>%s %d</item>\n' % (base, i) for i in range(1, 6))))
    out['arrays'] = lines
    # styles
    lines = []
    for n in sorted(res['style']):
        low = n.lower()
        ctx = style_ctx.get(n, set())
        if 'anim' in ctx or re.search(r'anim|slide', low):
            lines.append('    <style name="%s">\n'
                         '        <item name="android:windowEnterAnimation">@android:anim/fade_in</item>\n'
                         '        <item name="android:windowExitAnimation">@android:anim/fade_out</item>\n'
                         '    </style>\n' % n)
        elif 'dialog' in ctx or 'dialog' in low or 'popup' in low:
            lines.append('    <style name="%s" parent="Theme.AppCompat.Light.Dialog">\n'
                         '        <item name="windowNoTitle">true</item>\n'
                         '        <item name="android:windowNoTitle">true</item>\n'
                         '    </style>\n' % n)
        elif 'theme' in ctx or 'theme' in low or 'activity' in low:
            lines.append('    <style name="%s" parent="Theme.AppCompat.Light.NoActionBar"/>\n' % n)
        elif 'text' in low or re.fullmatch(r't\d+', low):
            lines.append('    <style name="%s" parent="@android:style/TextAppearance"/>\n' % n)
        else:
            lines.append('    <style name="%s" parent="@android:style/Widget"/>\n' % n)
    out['styles'] = lines
    out['attrs'] = gen_attrs()
    for k, lines in out.items():
        if lines:
            write('src/main/res/values/gen_%s.xml' % k, HEAD + ''.join(lines) + TAIL)
    return out


GETTER_FMT = [
    ('getColorStateList', 'color|reference'), ('getColor', 'color|reference'),
    ('getDimension', 'dimension'), ('getLayoutDimension', 'dimension'),
    ('getString', 'string'), ('getText', 'string'), ('getNonResourceString', 'string'),
    ('getBoolean', 'boolean'), ('getInteger', 'integer'), ('getInt', 'integer|enum'),
    ('getFloat', 'float'), ('getFraction', 'fraction'), ('getResourceId', 'reference'),
    ('getDrawable', 'reference|color'), ('getTextArray', 'reference'),
]


def gen_attrs():
    styleables = set()
    entries = set()
    names = set(res['styleable'])
    for old, new in RENAMED.items():
        names.discard(old)
        names.add(new)
        if new in styleable_get or old in styleable_get:
            styleable_get[new] |= styleable_get.get(old, set())
    res['styleable'] = names
    # an entry is X_attr with X a styleable passed to obtainStyledAttributes (or used by itself)
    base = set(n for n in names if n in STYLEABLE_ARRAYS or
               not any(n.startswith(o + '_') for o in names if o != n))
    for n in names:
        owner = None
        for b in sorted(base, key=len, reverse=True):
            if n.startswith(b + '_'):
                owner = b
                break
        if owner is None and n in base:
            styleables.add(n)
            continue
        if owner is None:
            owner = n.split('_', 1)[0]
        styleables.add(owner)
        entries.add((owner, n[len(owner) + 1:], n))
    fmt_by_attr = {}
    for owner, attr, full in entries:
        if attr.startswith('android_'):
            continue
        fmt = None
        for g in styleable_get.get(full, ()):
            for key, f in GETTER_FMT:
                if g.startswith(key):
                    fmt = f
                    break
            if fmt:
                break
        if fmt is None:
            low = attr.lower()
            if 'color' in low:
                fmt = 'color|reference'
            elif re.search(r'size|width|height|margin|padding|radius|space|dimen', low):
                fmt = 'dimension'
            elif re.search(r'^(is|show|enable|has)|able$|visible', low):
                fmt = 'boolean'
            elif re.search(r'src|icon|drawable|background|bg|img|image|res$|layout', low):
                fmt = 'reference'
            else:
                fmt = 'string|reference'
        prev = fmt_by_attr.get(attr)
        if prev and prev != fmt:
            fmt = '|'.join(sorted(set(prev.split('|')) | set(fmt.split('|'))))
        fmt_by_attr[attr] = fmt
    lines = []
    declared = set()
    for s in sorted(styleables):
        lines.append('    <declare-styleable name="%s">\n' % s)
        pos = POSITIONAL.get(s)
        if pos and not any(o == s for o, a, f in entries):
            # read by raw index: new attrs declared in index order get ids (and so array
            # slots) in that order
            width = len(str(max(pos)))
            for i in range(max(pos) + 1):
                f = 'string|reference'
                for key, ff in GETTER_FMT:
                    if pos.get(i, '').startswith(key):
                        f = ff.replace('|enum', '')
                        break
                lines.append('        <attr name="%s%sAttr%0*d" format="%s"/>\n'
                             % (s[:1].lower(), s[1:], width, i, f))
        for owner, attr, full in sorted(entries):
            if owner != s:
                continue
            if attr.startswith('android_'):
                lines.append('        <attr name="android:%s"/>\n' % attr[len('android_'):])
            elif attr in declared or attr in LIB_ATTRS:
                lines.append('        <attr name="%s"/>\n' % attr)
            else:
                f = fmt_by_attr[attr]
                if 'enum' in f:
                    f = f.replace('|enum', '')
                lines.append('        <attr name="%s" format="%s"/>\n' % (attr, f))
                declared.add(attr)
        lines.append('    </declare-styleable>\n')
    return lines


# attrs that libraries (appcompat, material, ...) already declare; re-declaring them with
# another format breaks the single aapt run, so they are referenced without a format.
LIB_ATTRS = set()


def load_lib_attrs():
    import glob
    import zipfile
    exploded = glob.glob(os.path.join(ROOT, 'target', 'aar', 'main', '*', 'res', 'values*', '*.xml'))
    for x in exploded:
        with open(x, encoding='utf-8', errors='replace') as f:
            for mm in re.finditer(r'<attr\b[^>]*?\bname="([^":]+)"', f.read()):
                LIB_ATTRS.add(mm.group(1))
    m2 = '/root/.m2/repository'
    if exploded or not os.path.isdir(m2):
        return
    for dp, dns, fns in os.walk(m2):
        for fn in fns:
            if not fn.endswith('.aar'):
                continue
            try:
                z = zipfile.ZipFile(os.path.join(dp, fn))
                for zi in z.namelist():
                    if zi.startswith('res/values') and zi.endswith('.xml'):
                        d = z.read(zi).decode('utf-8', 'replace')
                        for mm in re.finditer(r'<attr\b[^>]*?\bname="([^":]+)"', d):
                            LIB_ATTRS.add(mm.group(1))
            except Exception:
                pass


def gen_images():
    for rtype in ('drawable', 'mipmap'):
        aliases = []
        for n in sorted(res[rtype]):
            if FILE_NAME_OK.fullmatch(n):
                write('src/main/res/%s/%s.png' % (rtype, n), png(24, 24, image_color(n)))
            else:
                target = snake(n)
                if target in res[rtype] or True:
                    write('src/main/res/%s/%s.png' % (rtype, target), png(24, 24, image_color(n)))
                aliases.append('    <item type="%s" name="%s">@%s/%s</item>\n' % (rtype, n, rtype, target))
        if aliases:
            write('src/main/res/values/gen_%s_aliases.xml' % rtype, HEAD + ''.join(aliases) + TAIL)


def gen_anims():
    aliases = []
    for n in sorted(res['anim']):
        low = n.lower()
        if 'rotate' in low or 'loading' in low:
            body = ('<rotate xmlns:android="http://schemas.android.com/apk/res/android"\n'
                    '    android:duration="1000" android:fromDegrees="0" android:toDegrees="360"\n'
                    '    android:pivotX="50%" android:pivotY="50%" android:repeatCount="infinite"/>\n')
        elif 'fade' in low or 'alpha' in low or not re.search(r'left|right|top|bottom|up|down|slide|start|end', low):
            out = 'out' in low or 'exit' in low or 'hide' in low
            body = ('<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
                    '    android:duration="250" android:fromAlpha="%s" android:toAlpha="%s"/>\n'
                    % ('1.0' if out else '0.0', '0.0' if out else '1.0'))
        else:
            out = 'out' in low or 'exit' in low or 'hide' in low
            axis = 'Y' if re.search(r'top|bottom|up|down', low) else 'X'
            sign = '-' if re.search(r'top|left|start|down', low) else ''
            frm, to = ('0%', sign + '100%') if out else (sign + '100%', '0%')
            body = ('<translate xmlns:android="http://schemas.android.com/apk/res/android"\n'
                    '    android:duration="250" android:from%sDelta="%s" android:to%sDelta="%s"/>\n'
                    % (axis, frm, axis, to))
        fname = n if FILE_NAME_OK.fullmatch(n) else snake(n)
        if fname != n:
            aliases.append('    <item type="anim" name="%s">@anim/%s</item>\n' % (n, fname))
        write('src/main/res/anim/%s.xml' % fname, '<?xml version="1.0" encoding="utf-8"?>\n' + body)
    if aliases:
        write('src/main/res/values/gen_anim_aliases.xml', HEAD + ''.join(aliases) + TAIL)


def gen_fonts():
    src = None
    for cand in ('/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf',):
        if os.path.exists(cand):
            src = cand
    for n in sorted(res['font']):
        if src:
            with open(src, 'rb') as f:
                write('src/main/res/font/%s.ttf' % n, f.read())


def java_holder(pkg, cls, nests):
    lines = ['// Generated by tools/gen_values.py: resource holder read by the code; every field is',
             '// the resource of that type with the same name in the app\'s single R namespace.',
             'package %s;' % pkg, '', 'public final class %s {' % cls,
             '    private %s() {}' % cls]

    def field_lines(fields, ind):
        out = []
        for f in sorted(fields):
            t, n = fields[f]
            if t == 'styleable' and (n in STYLEABLE_ARRAYS or (n in res['styleable'] and not any(
                    n.startswith(o + '_') for o in res['styleable'] if o != n))):
                jt = 'int[]'
            else:
                jt = 'int'
            out.append('%spublic static final %s %s = %s.%s.%s;' % (ind, jt, f, APP_R, t, n))
        return out
    if '' in nests:
        lines += field_lines(nests[''], '    ')
    for nested in sorted(k for k in nests if k):
        lines.append('')
        lines.append('    public static final class %s {' % nested)
        lines.append('        private %s() {}' % nested)
        lines += field_lines(nests[nested], '        ')
        lines.append('    }')
    lines.append('}')
    return '\n'.join(lines) + '\n'


def gen_holders():
    written = []
    for (pkg, cls), nests in sorted(holder_fields.items()):
        rel = 'src/main/java/%s/%s.java' % (pkg.replace('.', '/'), cls)
        if write(rel, java_holder(pkg, cls, nests)):
            written.append('%s.%s' % (pkg, cls))
    allbr = set()
    for v in br_fields.values():
        allbr |= v
    allbr.discard('_all')
    order = ['_all'] + sorted(allbr)
    num = {n: i for i, n in enumerate(order)}
    for (pkg, cls), fields in sorted(br_fields.items()):
        fields = set(fields) | {'_all'}
        body = ['// Generated by tools/gen_values.py: data-binding variable ids; one numbering is',
                '// shared by every module (_all = 0), as the data-binding compiler does.',
                'package %s;' % pkg, '', 'public class %s {' % cls]
        for f in sorted(fields, key=lambda x: num[x]):
            body.append('    public static final int %s = %d;' % (f, num[f]))
        body.append('}')
        rel = 'src/main/java/%s/%s.java' % (pkg.replace('.', '/'), cls)
        if write(rel, '\n'.join(body) + '\n'):
            written.append('%s.%s' % (pkg, cls))
    return written


RAW_LAYOUT_REFS = set()
EXISTING = defaultdict(set)     # resources other files in res/ already define


def load_existing():
    """Names defined by res files this script did not write (the lead's, the layouts)."""
    if not os.path.isdir(RES):
        return
    for d in os.listdir(RES):
        full = os.path.join(RES, d)
        if not os.path.isdir(full):
            continue
        rtype = d.split('-')[0]
        for fn in os.listdir(full):
            rel = os.path.relpath(os.path.join(full, fn), ROOT)
            if rel in OLD:
                continue
            if rtype == 'values':
                with open(os.path.join(full, fn), encoding='utf-8', errors='replace') as f:
                    data = f.read()
                data = re.sub(r'<!--.*?-->', '', data, flags=re.S)
                for mm in re.finditer(r'<(string|color|dimen|style|integer|bool|drawable|'
                                      r'string-array|integer-array|array|declare-styleable|item)\b([^>]*)>', data):
                    tag, attrs = mm.group(1), mm.group(2)
                    nm = re.search(r'\bname="([^"]+)"', attrs)
                    if not nm:
                        continue
                    if tag == 'item':
                        ty = re.search(r'\btype="([^"]+)"', attrs)
                        if not ty:
                            continue
                        tag = ty.group(1)
                    tag = {'string-array': 'array', 'integer-array': 'array',
                           'declare-styleable': 'styleable'}.get(tag, tag)
                    EXISTING[tag].add(nm.group(1))
            else:
                EXISTING[rtype].add(fn.split('.')[0])


def gen_layout_aliases():
    """Opt-in (--layout-aliases): holder layout names that cannot be file names
    (activityList, APPLY_DETAIL) become aliases of the snake_case layout file, when that
    file exists and no other res file defines the name."""
    names = set()
    for nests in holder_fields.values():
        for fields in nests.values():
            for t, n in fields.values():
                if t == 'layout':
                    names.add(n)
    names |= RAW_LAYOUT_REFS
    have = set(f.split('.')[0] for f in os.listdir(os.path.join(RES, 'layout'))) \
        if os.path.isdir(os.path.join(RES, 'layout')) else set()
    lines, missing = [], []
    for n in sorted(names):
        if FILE_NAME_OK.fullmatch(n) or n in EXISTING['layout']:
            continue
        if snake(n) in have:
            lines.append('    <item type="layout" name="%s">@layout/%s</item>\n' % (n, snake(n)))
        else:
            missing.append(n)
    if lines:
        write('src/main/res/values/gen_layout_aliases.xml', HEAD + ''.join(lines) + TAIL)
    print('layout aliases: %d written, %d without a snake_case file: %s'
          % (len(lines), len(missing), ' '.join(missing)))


def main():
    load_lib_attrs()
    load_existing()
    scan()
    RAW_LAYOUT_REFS.update(res.pop('layout', set()))   # layouts: the layout generator's
    nav = res.pop('navigation', set())
    for t in list(res):
        bad = [n for n in res[t] if not valid_res_name(n)]
        for b in bad:
            res[t].discard(b)
            print('skipped bad name %s/%s' % (t, b), file=sys.stderr)
    for t, names in EXISTING.items():
        if t in res and t not in ('id', 'layout'):
            res[t] -= names
    gen_values()
    gen_images()
    gen_anims()
    gen_fonts()
    holders = gen_holders()
    if '--layout-aliases' in sys.argv:
        gen_layout_aliases()
    # remove files we wrote before but not now
    for rel in sorted(OLD - NEW):
        full = os.path.join(ROOT, rel)
        if os.path.exists(full):
            os.remove(full)
    with open(LIST, 'w') as f:
        f.write(''.join(r + '\n' for r in sorted(NEW)))
    print('types:', ', '.join('%s=%d' % (t, len(v)) for t, v in sorted(res.items())))
    print('navigation (left to the lead):', ', '.join(sorted(nav)))
    print('holders written:', len(holders))
    print('BR names:', sorted(set().union(*br_fields.values())) if br_fields else [])
    if unresolved:
        print('unresolved holder refs:', len(unresolved))
        for u in sorted(set(unresolved))[:60]:
            print('   ', u)


if __name__ == '__main__':
    main()
