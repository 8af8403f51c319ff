// Stand-in for the article-generation module's article API: asks the server for an article on a theme and joins its answer into one text.
package com.valtaza.articlegen.lib;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.articlegen.lib.bean.ArticleGenRet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.retrofit.INewReqRetCallback;

public class ArticleGenApi {

    /** The server's sentences, each holding the placeholder where the theme goes. */
    private static final String TEMPLATES = "article_templates.json";
    /** Sentences per paragraph. */
    private static final int PARAGRAPH = 4;

    /** Answers an article about the theme, at most maxLength characters long. */
    public void genArticle(LifecycleOwner owner, String theme, int maxLength, INewReqRetCallback<String> callback) {
        ArticleGenModule.request(owner, () -> join(serve(theme, maxLength), maxLength), callback);
    }

    /**
     * The server: the template sentences in a random order, round after round, until they make
     * at least maxLength characters once the theme is put in.
     */
    private static ArticleGenRet serve(String theme, int maxLength) throws IOException {
        ArticleGenRet table = ArticleGenModule.readTable(TEMPLATES, ArticleGenRet.class);
        ArticleGenRet ret = new ArticleGenRet();
        ret.placeHolder = table.placeHolder;
        ret.theme = theme;
        ret.sentences = new ArrayList<>();
        int length = 0;
        while (length < maxLength) {
            List<ArticleGenRet.Sentence> round = new ArrayList<>(table.sentences);
            Collections.shuffle(round);
            for (ArticleGenRet.Sentence sentence : round) {
                ret.sentences.add(sentence);
                length += sentence.sentence.replace(ret.placeHolder, theme).length();
            }
        }
        return ret;
    }

    /**
     * The client: the sentences with the theme in place of the placeholder, in paragraphs, as many
     * whole sentences as fit in maxLength; the first sentence is cut when even it does not fit.
     */
    private static String join(ArticleGenRet ret, int maxLength) {
        String text = "";
        for (int i = 0; i < ret.sentences.size(); i++) {
            String sentence = ret.sentences.get(i).sentence.replace(ret.placeHolder, ret.theme);
            String next = text + (i > 0 && i % PARAGRAPH == 0 ? "\n" : "") + sentence;
            if (next.length() > maxLength) {
                if (i == 0) {
                    text = sentence.substring(0, maxLength);
                }
                break;
            }
            text = next;
        }
        return text;
    }
}
