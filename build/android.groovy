// Android build glue for Maven (no Gradle, no Android SDK here).
// 1. Each AAR dependency is unpacked once; its classes.jar takes the AAR's place on the class path.
// 2. Debian's aapt compiles src/main/res with each library's res into the resource table that
//    Robolectric loads (resources.ap_), packs src/main/assets beside it, and writes R for the app
//    and for each library package.
// 3. Robolectric is told where that table and the manifest are (test_config.properties).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.ant.AntBuilder
import groovy.xml.XmlSlurper

def build = new File(project.build.directory)
def base = project.basedir
def unpacked = new File(build, 'aar')
def ant = new AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = 1 }

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def libRes = []
def libPackages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(unpacked, "${a.groupId}-${a.artifactId}-${a.version}")
    def jar = new File(dir, 'classes.jar')
    if (!dir.isDirectory()) {
        ant.unzip(src: a.file, dest: dir)
    }
    if (!jar.exists()) {
        ant.jar(destfile: jar) { fileset(dir: dir, includes: 'nothing-at-all') }
    }
    def res = new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (a.scope != 'test' && res.isDirectory() && res.list().length > 0) {
        libRes << res
        libPackages << new XmlSlurper().parse(manifest).@package.toString()
    }
    a.file = jar
    a.artifactHandler = jarHandler
}

// Library resources that name framework attributes newer than Debian's framework-res (API 29)
// lose those attributes in a copy; aapt reads the copy.
def framework = project.properties['framework.res']
def rDir = new File(build, 'generated-sources/r')
def apk = new File(build, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')
def filtered = new File(build, 'aar-res')
def stamp = new File(build, 'aapt.stamp')
def inputs = [manifest] + (appRes.exists() ? appRes.listFiles().collect { it.listFiles() as List }.flatten() : []) +
    (appAssets.exists() ? appAssets.listFiles() as List : [])
def newest = inputs.collect { it.lastModified() }.max() ?: 0
if (!stamp.exists() || stamp.lastModified() < newest || !apk.exists()) {
    ant.delete(dir: rDir)
    rDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-J', rDir.path, '-M', manifest.path, '-I', framework, '-F', apk.path]
    if (appRes.exists()) cmd += ['-S', appRes.path]
    if (appAssets.exists()) cmd += ['-A', appAssets.path]
    libRes.each { cmd += ['-S', new File(filtered, it.parentFile.name).path] }
    cmd += ['--extra-packages', libPackages.join(':')]
    def dump = ['aapt', 'dump', 'resources', framework].execute().text
    def known = dump.findAll(/android:attr\/([A-Za-z_0-9]+)/) { it[1] } as Set
    def knownRes = dump.findAll(/android:([a-z]+\/[A-Za-z_0-9.]+)/) { it[1] } as Set
    def unknownRef = { String v -> v.findAll(/@\*?android:([a-z]+\/[A-Za-z_0-9.]+)/) { it[1] }.any { !knownRes.contains(it) } }
    libRes.each { res ->
        def out = new File(filtered, res.parentFile.name)
        if (!out.exists()) {
            ant.copy(todir: out) { fileset(dir: res) }
            out.eachFileRecurse { f ->
                if (f.isFile() && f.name.endsWith('.xml')) {
                    def text = f.getText('UTF-8')
                    def kept = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    kept = kept.replaceAll(/(?s)<(item|attr)\b[^>]*name="android:([A-Za-z_0-9]+)"[^>]*?(\/>|>.*?<\/\1>)/) { all, tag, attr, end ->
                        known.contains(attr) ? all : ''
                    }
                    kept = kept.replaceAll(/(?s)<([a-z-]+)\b[^>]*>([^<]*)<\/\1>/) { all, tag, value -> unknownRef(value) ? '' : all }
                    kept = kept.replaceAll(/\s(android:)?([A-Za-z_0-9]+)="([^"]*)"/) { all, ns, attr, value ->
                        (ns && !known.contains(attr)) || unknownRef(value) ? '' : all
                    }
                    if (kept != text) f.setText(kept, 'UTF-8')
                }
            }
        }
    }
    def proc = cmd.execute(null, base)
    def err = new StringBuffer()
    proc.consumeProcessOutput(System.out, err)
    if (proc.waitFor() != 0) {
        throw new RuntimeException("aapt failed:\n" + err)
    }
    stamp.text = ''
}
project.addCompileSourceRoot(rDir.path)

def testRes = new File(build, 'test-classes/com/android/tools')
testRes.mkdirs()
new File(testRes, 'test_config.properties').text =
    "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=com.jalvivio.belrara\n"
