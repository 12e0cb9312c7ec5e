package com.qoppa.viewer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qoppa.android.pdfProcess.PDFDocument;

/**
 * Stand-in for the PDF library's viewer (a renderer, not rebuilt here): a plain View that takes
 * its activity and keeps the document it is given, but draws no pages.
 */
public class QPDFViewerView extends View {

    private PDFDocument document;

    public QPDFViewerView(Context context) {
        super(context);
    }

    public void setActivity(Activity activity) {
    }

    public void setDocument(PDFDocument document) {
        this.document = document;
    }

    public PDFDocument getDocument() {
        return document;
    }
}
