#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do.

1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar into target/classes
   (test-only AARs into target/test-classes), its res/ into target/lib-res.
2. Mends the library resources that Debian's aapt (v10, API 29) can't read.
3. Links src/main/res with the libraries' res into target/resources.ap_ and writes R.java
   for the app and for each library package, with the final ids.
4. Stages the sources that are in the build (src/main/java and stubs/, less the files that the
   README lists under "Out of the build") as links in target/staged, for kotlinc and javac.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
AARS = os.path.join(T, "aars")
LIBRES = os.path.join(T, "lib-res")
STAGED = os.path.join(T, "staged")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_AARS = ("monitor-", "espresso-idling-resource-")
APP_PACKAGE = "com.evlezo.compass3d"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def out_of_build():
    """The paths the README names in its section 'Out of the build'."""
    paths, inside = set(), False
    with open(os.path.join(ROOT, "README.md"), encoding="utf-8") as f:
        for line in f:
            if line.startswith("## "):
                inside = line.strip().lower().startswith("## out of the build")
            elif inside:
                m = re.match(r"\s*[-*] `([^`]+)`", line)
                if m:
                    paths.add(m.group(1))
    return paths


def stage():
    excluded = out_of_build()
    shutil.rmtree(STAGED, ignore_errors=True)
    for top in ("src/main/java", "stubs"):
        base = os.path.join(ROOT, top)
        for dirpath, _, files in os.walk(base):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, ROOT)
                if rel in excluded or any(rel.startswith(p.rstrip("/") + "/") for p in excluded if p.endswith("/")):
                    continue
                dst = os.path.join(STAGED, top.replace("/", "_"), os.path.relpath(src, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


def unpack_aars():
    stamp = os.path.join(T, "aars.unpacked")
    aars = sorted(n for n in os.listdir(AARS) if n.endswith(".aar"))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(aars):
        return aars
    shutil.rmtree(LIBRES, ignore_errors=True)
    for name in aars:
        dest = os.path.join(T, "test-classes" if name.startswith(TEST_AARS) else "classes")
        with zipfile.ZipFile(os.path.join(AARS, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(aar.read(entry), dest)
                elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                    target = os.path.join(LIBRES, name[:-4], entry)
                    if entry.endswith("/"):
                        continue
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(aar.read(entry))
    mend_library_res()
    with open(stamp, "w") as f:
        f.write("\n".join(aars))
    return aars


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")
                                       and not entry.startswith("META-INF/services/")):
                continue
            target = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(jar.read(entry))


QUALIFIER_API = re.compile(r"-v(\d+)")


def mend_library_res():
    """Rewrites what aapt v10 with API 29's framework refuses."""
    for lib in os.listdir(LIBRES):
        res = os.path.join(LIBRES, lib, "res")
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            m = QUALIFIER_API.search(folder)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for path in library_xml():
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(path, encoding="utf-8").read(), flags=re.S):
            macros[m.group(1)] = m.group(2).strip()
        text = open(path, encoding="utf-8").read()
        for attr in re.finditer(r'<attr\b([^>]*)>', text):
            name = re.search(r'name="([^"]+)"', attr.group(1))
            if name and ("format=" in attr.group(1) or not attr.group(1).endswith("/")):
                DEFINED.add(name.group(1))
    for path in library_xml():
        with open(path, encoding="utf-8") as f:
            text = f.read()
        mended = text
        while "@macro/" in mended:
            mended = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], mended)
        mended = mend_xml(mended, os.path.basename(os.path.dirname(path)))
        if mended != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(mended)


DEFINED = set()


def give_format(m):
    """An attr that a library uses in a styleable but defines nowhere gets a format, once."""
    if m.group(1) in DEFINED:
        return m.group(0)
    DEFINED.add(m.group(1))
    return f'<attr name="{m.group(1)}" format="reference"/>'


def library_xml():
    for dirpath, _, files in os.walk(LIBRES):
        for name in files:
            if name.endswith(".xml") and "/res/" in dirpath + "/":
                yield os.path.join(dirpath, name)


def mend_xml(text, folder):
    text = re.sub(r"<macro [^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
    text = text.replace('<attr name="android:lStar"/>', "")
    text = re.sub(r'<item name="android:lStar"[^>]*>[^<]*</item>', "", text)
    text = re.sub(r"@android:color/system_[a-z_0-9]+", "#ff808080", text)
    text = re.sub(r"(<(?:item|dimen) name=\"[^\"]*\"[^>]*>\s*)(-?[\d.]+)%(\s*</(?:item|dimen)>)", r"\g<1>0dp\g<3>", text)
    if folder.startswith("values"):
        # an <attr> of the android namespace that is given a format is a redefinition
        text = re.sub(r'<attr (?:format="[^"]*" )?name="android:([A-Za-z]+)"(?: format="[^"]*")?\s*/>', r'<attr name="android:\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = dedupe_styleable_attrs(text)
        text = re.sub(r'<attr name="([A-Za-z_][^":]*)"\s*/>', give_format, text)
    if folder.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    return text


def dedupe_styleable_attrs(text):
    def fix(m):
        seen, out = set(), []
        for attr in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), flags=re.S):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name not in seen:
                seen.add(name)
                out.append(attr.group(0))
        return m.group(1) + "\n".join(out) + m.group(3)
    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", fix, text, flags=re.S)


def link(aars):
    gen = os.path.join(STAGED, "generated")
    os.makedirs(gen, exist_ok=True)
    symbols = os.path.join(T, "symbols")
    os.makedirs(symbols, exist_ok=True)
    libs = [n[:-4] for n in aars if os.path.isdir(os.path.join(LIBRES, n[:-4], "res"))]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--min-sdk-version", "21", "--target-sdk-version", "34",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for lib in libs:
        cmd += ["-S", os.path.join(LIBRES, lib, "res")]
    cmd += ["-J", gen, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", symbols]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(symbols, "R.txt"))
    for lib in libs:
        write_library_r(os.path.join(LIBRES, lib), final, gen)


def read_symbols(path):
    table = {}
    with open(path) as f:
        for line in f:
            kind, cls, name, value = line.rstrip("\n").split(" ", 3)
            table[(cls, name)] = (kind, value)
    return table


def write_library_r(lib, final, gen):
    manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    rtxt = os.path.join(lib, "R.txt")
    if package == APP_PACKAGE or not os.path.exists(rtxt):
        return
    classes = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4 and parts[1] == "styleable" and "_android_" in parts[2] and (parts[1], parts[2]) not in final:
            # an android: attr newer than API 29 (lStar) reads its library twin's index
            twin = parts[2].replace("_android_", "_", 1)
            if (parts[1], twin) in final:
                final[(parts[1], parts[2])] = final[(parts[1], twin)]
        if len(parts) < 4 or (parts[1], parts[2]) not in final:
            continue
        kind, value = final[(parts[1], parts[2])]
        classes.setdefault(parts[1], []).append(f"        public static final {kind} {parts[2]} = {value};")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for cls, fields in classes.items():
            f.write(f"    public static final class {cls} {{\n" + "\n".join(fields) + "\n    }\n")
        f.write("}\n")


if __name__ == "__main__":
    aars = unpack_aars()
    stage()
    link(aars)
