"""Makes R.java and the resources apk with Debian's aapt (aapt 1), linked against Debian's framework-res.apk.

The app's R gets non-final inner classes; every other package whose code reads its own R (the project's other
packages, the stand-ins' packages, each library AAR's package) gets a small R whose inner classes extend the
app's, so all of them see the one merged set of ids. Also writes com/android/tools/test_config.properties,
which tells Robolectric where the resources apk and the manifest are."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

root, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
APP = 'com.cyvirio.green.chorus'
PROJECT_PACKAGES = ['com.braravo.lib_common', 'com.braravo.data', 'com.braravo.network', 'com.yc.toollib']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
stub_res = os.path.join(root, 'stubs/android/src/main/res')
res_dirs = [os.path.join(root, 'src/main/res'), stub_res]
aar_dir = os.path.join(root, 'libs/target/aar')
packages = list(PROJECT_PACKAGES)
for name in sorted(os.listdir(aar_dir)):
    if os.path.isdir(os.path.join(aar_dir, name, 'res')):
        res_dirs.append(os.path.join(aar_dir, name, 'res'))
    aar_manifest = os.path.join(aar_dir, name, 'AndroidManifest.xml')
    if os.path.exists(aar_manifest):
        packages.append(ET.parse(aar_manifest).getroot().get('package'))
stub_packages = os.path.join(root, 'stubs/android/r-packages.txt')
if os.path.exists(stub_packages):
    packages += [line.strip() for line in open(stub_packages) if line.strip() and not line.startswith('#')]

gen = os.path.join(target, 'generated-sources/r')
apk = os.path.join(target, 'resources.ap_')
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk]
for d in res_dirs:
    if os.path.isdir(d):
        cmd += ['-S', d]
assets = os.path.join(root, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
subprocess.run(cmd, check=True)

app_r = os.path.join(gen, APP.replace('.', '/'), 'R.java')
text = open(app_r, encoding='utf-8').read().replace('public static final class', 'public static class')
open(app_r, 'w', encoding='utf-8').write(text)
kinds = re.findall(r'public static class (\w+)', text)
for pkg in sorted(set(packages) - {APP, None}):
    body = ''.join(f'    public static class {k} extends {APP}.R.{k} {{}}\n' for k in kinds)
    path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')

config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
open(config, 'w').write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                        f'android_custom_package={APP}\n')
