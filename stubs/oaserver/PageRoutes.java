/**
 * Stand-in for the OA back end's web hosts: the H5 pages the app opens in web views are plain files
 * under oaserver/h5/ (served at h5/..., e.g. h5/resource/agreement/index.html), and the online
 * preview (preview/onlinePreview?url=base64[&watermarkTxt=]) is a plain page naming the file, with its
 * watermark text and a link to it.
 */
package oaserver;

import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static oaserver.OaServer.fail;
import static oaserver.OaServer.page;

public class PageRoutes {

    static void register(OaServer s) {
        s.open("GET", "h5/*", req -> {
            String file = req.param("*");
            try (InputStream in = file.contains("..") ? null : PageRoutes.class.getResourceAsStream("/oaserver/h5/" + file)) {
                if (in == null) {
                    return new OaServer.Resp(404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
                }
                return page(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        });

        s.open("GET", "preview/onlinePreview", req -> {
            String url;
            try {
                // the app puts the Base64 into the query as it is; the query's form decoding made each + a space
                url = new String(Base64.getDecoder().decode(req.param("url").replace(' ', '+')), StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                return fail("预览地址错误");
            }
            String name = URLDecoder.decode(url.replaceAll("[?#].*", "").replaceAll(".*/", ""), StandardCharsets.UTF_8);
            String watermark = req.param("watermarkTxt") == null ? "" : "<p class=\"watermark\">" + escape(req.param("watermarkTxt")) + "</p>";
            return page("<html><head><meta charset=\"utf-8\"><title>" + escape(name) + "</title></head><body>"
                    + "<h3>文件预览</h3><p>" + escape(name) + "</p>" + watermark + "<a href=\"" + escape(url) + "\">" + escape(url) + "</a></body></html>");
        });
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
