// Stand-in for the article-generation module's quotation API: categories and their sentences, page by page.
package com.valtaza.articlegen.lib;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.articlegen.lib.bean.QuotationsCategory;
import com.valtaza.articlegen.lib.bean.QuotationsSentence;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.INewReqRetCallback;

public class QuotationsApi {

    /** The server's two tables. */
    private static final String TABLES = "quotations.json";

    /** One page (numbered from 1) of the categories, in the server's order. */
    public void getCategories(LifecycleOwner owner, int page, int pageSize,
            INewReqRetCallback<List<QuotationsCategory>> callback) {
        ArticleGenModule.request(owner, () -> page(tables().categories, page, pageSize), callback);
    }

    /** One page (numbered from 1) of the sentences of a category. */
    public void getSentencesByCategory(LifecycleOwner owner, int cateId, int page, int pageSize,
            INewReqRetCallback<List<QuotationsSentence>> callback) {
        ArticleGenModule.request(owner, () -> {
            List<QuotationsSentence> sentences = new ArrayList<>();
            for (QuotationsSentence sentence : tables().sentences) {
                if (sentence.cate_id == cateId) {
                    sentences.add(sentence);
                }
            }
            return page(sentences, page, pageSize);
        }, callback);
    }

    private static Tables tables() throws IOException {
        return ArticleGenModule.readTable(TABLES, Tables.class);
    }

    /** Items (page-1)*pageSize up to page*pageSize; empty past the end. */
    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = (page - 1) * pageSize;
        if (from < 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }

    private static class Tables {
        List<QuotationsCategory> categories;
        List<QuotationsSentence> sentences;
    }
}
