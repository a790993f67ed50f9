"""Unpacks the copied AARs: their classes (classes.jar and libs/*.jar) into this module's classes, and their
res/, assets/ and manifest into target/aar/<name>/ for the app's resource step. Library res written for aapt2
get the few rewrites Debian's aapt 1 needs."""
import io, os, re, shutil, struct, sys, zipfile

target = sys.argv[1]
aars, classes, out = os.path.join(target, 'aars'), os.path.join(target, 'classes'), os.path.join(target, 'aar')
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

# Jetifier's mapping for the support-library names that served AARs still use (ARouter is built against
# support-v4); class files are rewritten in their constant pools.
SUPPORT = [(b'android/support/annotation/', b'androidx/annotation/'),
           (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
           (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
           (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment')]

def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)

# ARouter finds the route tables by scanning the app's dex files, which the JVM host that runs the app here has
# none of. A Gradle build's ARouter register plugin instead writes register("<table>") calls into
# LogisticsCenter.loadRouterMap() at build time; this does the same for the tables this project holds.
ROUTE_TABLES = ['com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi',
                'com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi',
                'com.alibaba.android.arouter.routes.ARouter$$Root$$app',
                'com.alibaba.android.arouter.routes.ARouter$$Providers$$app',
                'com.alibaba.android.arouter.routes.ARouter$$Interceptors$$data']

def register_route_tables(data):
    count = struct.unpack('>H', data[8:10])[0]
    i, n, utf8 = 10, 1, {}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            utf8[data[i + 3:i + 3 + length]] = n
            i += 3 + length
        else:
            i += {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
        n += 2 if tag in (5, 6) else 1
    pool, rest = data[10:i], data[i:]
    this_class = struct.unpack('>H', rest[2:4])[0]
    def add(entry):
        nonlocal pool, count
        pool += entry
        count += 1
        return count - 1
    def utf(text):
        raw = text.encode()
        return utf8.get(raw) or add(b'\x01' + struct.pack('>H', len(raw)) + raw)
    nat = add(b'\x0c' + struct.pack('>HH', utf('register'), utf('(Ljava/lang/String;)V')))
    method = add(b'\x0a' + struct.pack('>HH', this_class, nat))
    calls = b''.join(b'\x13' + struct.pack('>H', add(b'\x08' + struct.pack('>H', utf(t)))) + b'\xb8' + struct.pack('>H', method)
                     for t in ROUTE_TABLES)
    # The method's code is "iconst_0; putstatic registerByPlugin; return": the calls go before the return.
    old = bytes([0x03, 0xb3]) + rest[rest.index(b'\x03\xb3') + 2:][:2] + b'\xb1'
    at = rest.index(struct.pack('>I', len(old)) + old)
    attr_len = struct.unpack('>I', rest[at - 8:at - 4])[0]
    new = old[:-1] + calls + b'\xb1'
    rest = (rest[:at - 8] + struct.pack('>I', attr_len + len(calls)) + rest[at - 4:at]
            + struct.pack('>I', len(new)) + new + rest[at + 4 + len(old):])
    return data[:8] + struct.pack('>H', count) + pool + rest

def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            # Kotlin finds a jar's top-level functions through its META-INF/*.kotlin_module.
            if n.endswith('/') or n.upper().startswith('META-INF/') and not (
                    n.startswith('META-INF/services/') or n.endswith('.kotlin_module')):
                continue
            path = os.path.join(classes, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = jar.read(n)
            if n.endswith('.class') and b'android/support/' in data:
                data = jetify(data)
            if n == 'com/alibaba/android/arouter/core/LogisticsCenter.class':
                data = register_route_tables(data)
            with open(path, 'wb') as f:
                f.write(data)

def rewrite(path, text):
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>', r'<item type="fraction" name="\1">\2%</item>', text)
    if '/layout' in path:
        text = text.replace('"@id/', '"@+id/')
    return text

for aar in sorted(os.listdir(aars)):
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                unjar(z.read(n))
            elif n == 'AndroidManifest.xml' or n == 'R.txt' or (n.startswith(('res/', 'assets/')) and not n.endswith('/')):
                path = os.path.join(out, name, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(n)
                if n.startswith('res/') and n.endswith('.xml'):
                    data = rewrite(n, data.decode('utf-8')).encode('utf-8')
                with open(path, 'wb') as f:
                    f.write(data)
