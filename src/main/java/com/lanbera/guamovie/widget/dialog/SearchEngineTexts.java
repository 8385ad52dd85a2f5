/*
 * Each lookup indexes parallel arrays by engine number. Slot 0 is an empty placeholder so that
 * numbers start at 1, and known() guards every accessor so no number can index out of range.
 */
package com.lanbera.guamovie.widget.dialog;

/**
 * Texts of the five web search engines of the film go-to dialog, by the engine's number: 1 Bing,
 * 2 Toutiao, 3 Baidu, 4 360 (so.com), 5 Quark. The dialog shows caption(i), host(i) and
 * openHint(i) as its three-line caption and name(i) in its tip; any other number gives empty texts.
 */
public final class SearchEngineTexts {
    private static final String[] NAMES = {"", "必应", "头条搜索", "百度", "360搜索", "夸克"};

    private static final String[] HOSTS = {"", "cn.bing.com", "so.toutiao.com", "m.baidu.com", "m.so.com", "quark.sm.cn"};

    private SearchEngineTexts() {
    }

    private static boolean known(int engine) {
        // The range comes from NAMES alone, so HOSTS must have the same length; for example, 5
        // passes while 0 and 6 fail.
        return engine >= 1 && engine < NAMES.length;
    }

    /** First caption line: where the film is looked up. */
    public static String caption(int engine) {
        // Puts the engine's name between a fixed prefix and suffix; for example, engine 1 places
        // NAMES[1] inside the sentence.
        return known(engine) ? "前往" + NAMES[engine] + "搜索影片" : "";
    }

    /** Second caption line: the engine's site. */
    public static String host(int engine) {
        return known(engine) ? HOSTS[engine] : "";
    }

    /** Third caption line: what confirming does. */
    public static String openHint(int engine) {
        // Every known engine gets the same hint; only the guard depends on the number.
        return known(engine) ? "在手机浏览器中打开" : "";
    }

    /** The engine's name. */
    public static String name(int engine) {
        return known(engine) ? NAMES[engine] : "";
    }
}
