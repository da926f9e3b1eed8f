// Stand-in for the hosts of the verification download links (dl.winamax.fr for Winamax .dat files,
// pokerpublicapi.playtech.com for iPoker zips): serves the files of a folder at their paths, so that with
// -Dzalvitia.download.url=http://localhost:<port> a pasted link https://<host>/<path> is read from <folder>/<path>.
// Start: mvn -q exec:java -Dexec.mainClass=stubs.files.FilesStandIn -Dexec.args="8141 stubs/files-data"
package stubs.files;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.SimpleFileServer;

import java.net.InetSocketAddress;
import java.nio.file.Path;

public class FilesStandIn {

    public static HttpServer start(int port, Path folder) {
        HttpServer server = SimpleFileServer.createFileServer(new InetSocketAddress("localhost", port),
                folder.toAbsolutePath(), SimpleFileServer.OutputLevel.INFO);
        server.start();
        return server;
    }

    public static void main(String[] args) {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Files stand-in on http://localhost:" + server.getAddress().getPort() + ", serving " + args[1]);
    }
}
