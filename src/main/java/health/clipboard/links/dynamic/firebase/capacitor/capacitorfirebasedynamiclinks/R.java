package health.clipboard.links.dynamic.firebase.capacitor.capacitorfirebasedynamiclinks;

public final class R {
    private R() {
    }

    public static final class id {
        public static int webview = 0x7f09042a;
        private id() {
        }
    }

    public static final class layout {
        public static int bridge_layout_main = 0x7f0c0021;
        private layout() {
        }
    }

    public static final class string {
        public static int my_string = 0x7f120136;
        private string() {
        }
    }

}
