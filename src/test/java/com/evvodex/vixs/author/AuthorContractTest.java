package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorContractStatusActivity;
import com.evvodex.vixs.author.activity.PDFPreviewActivity;
import com.evvodex.vixs.pay.PayTestSupport;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** I9: an approved contract is opened for signing: the status screen leads to the contract PDF. */
@RunWith(RobolectricTestRunner.class)
public class AuthorContractTest {

    @Test
    public void approvedContractOpensItsPdf() throws Exception {
        Store.User user = AuthorRig.author();
        synchronized (AuthorRig.store()) {
            Map<String, Object> form = new LinkedHashMap<>(Map.of("real_name", "Tobin Ashgrove", "status", "5", "time", Store.now()));
            AuthorRig.store().extra.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).put("contract:1002", form);
        }
        AuthorContractStatusActivity status = (AuthorContractStatusActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorContractStatusActivity.class.getName()).putExtra("bookId", "1002"));
        PayTestSupport.await(() -> status.viewBinding.contractStatusBtn.getVisibility() == View.VISIBLE);
        AuthorRig.click(status.viewBinding.contractStatusBtn);
        PayTestSupport.await(() -> AuthorRig.nextIntentPeek(status) != null);
        Intent pdf = AuthorRig.nextIntent(status);
        assertEquals(PDFPreviewActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("fileUrl").endsWith("files/contract-1002.pdf"));
    }
}
