"""Unpacks the copied AARs: their classes (classes.jar and libs/*.jar) into this module's classes, and their
res/, assets/ and manifest into target/aar/<name>/ for the app's resource step. Library res written for aapt2
get the few rewrites Debian's aapt 1 needs."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
aars, classes, out = os.path.join(target, 'aars'), os.path.join(target, 'classes'), os.path.join(target, 'aar')
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            if n.endswith('/') or n.upper().startswith('META-INF/') and not n.startswith('META-INF/services/'):
                continue
            path = os.path.join(classes, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(n))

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
