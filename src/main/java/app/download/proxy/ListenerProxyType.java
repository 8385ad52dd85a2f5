/*
 * Lists five listener proxy kinds, each holding its suffix string in proxySuffix, a public field
 * that is not final.
 */
package app.download.proxy;

public enum ListenerProxyType {

    DOWNLOAD("$$DownloadListenerProxy"),

    DOWNLOAD_GROUP("$$DownloadGroupListenerProxy"),

    DOWNLOAD_GROUP_SUB("$$DGSubListenerProxy"),

    UPLOAD("$$UploadListenerProxy"),

    M3U8_PEER("$$M3U8PeerListenerProxy");

    public String proxySuffix;

    ListenerProxyType(String suffix) {
        proxySuffix = suffix;
    }

}
