/*
 * Click handler for the contest-picker dialog. Each instance stores the activity, the dialog and a
 * fixed index chosen when it is attached. A click turns that index into a call to
 * AppUtils.openAndDismiss with a target screen class, or into a plain dismiss. MenuClickListener
 * creates these while building the dialog_pilih_lomba dialog, one per card, with indices 0 to 3
 * and 8 to 16.
 */
package app.menu;

import android.app.Dialog;
import android.view.View;

import com.nortalia.android.MyFileActivity;
import com.nortalia.android.aneka_lomba.balap_egrang.DaftarBalapEgrang;
import com.nortalia.android.aneka_lomba.benang_jarum.DaftarBenangJarum;
import com.nortalia.android.aneka_lomba.daftar_lomba.lomba.DaftarLomba;
import com.nortalia.android.aneka_lomba.gebuk_bantal.DaftarCyriRex;
import com.nortalia.android.aneka_lomba.hias_masker.DaftarHiasMasker;
import com.nortalia.android.aneka_lomba.jalan_bambu.DaftarJalanBambu;
import com.nortalia.android.aneka_lomba.joget_tiktok.DaftarJogetTiktok;
import com.nortalia.android.aneka_lomba.kelereng_sendok.DaftarKelerengSendok;
import com.nortalia.android.aneka_lomba.koin_jeruk.DaftarKoinJeruk;
import com.nortalia.android.aneka_lomba.koin_tepung.DaftarKoinTepung;
import com.nortalia.android.aneka_lomba.paku_botol.DaftarPakuBotol;
import com.nortalia.android.aneka_lomba.pukul_kendi.DaftarPukulKendi;
import com.nortalia.android.aneka_lomba.sepeda_air.DaftarSepedaAir;
import com.nortalia.android.aneka_nama.kelompok.DaftarKelompok;
import com.nortalia.android.aneka_nama.personel.DaftarPersonel;
import com.nortalia.android.aneka_nama.peserta.DaftarPeserta;
import com.nortalia.android.aneka_nama.tamu.DaftarTamu;
import com.nortalia.android.aneka_olahraga.team_futsal.DaftarTeamFutsal;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.DaftarTeamSepakBola;
import com.nortalia.android.aneka_olahraga.team_voli.DaftarTeamVoli;

// Aksi klik di dalam dialog pilihan lomba; menutup dialog atau membuka halaman sesuai indeks.
public final class ContestClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed, it alone picks the branch in onClick. The number a
     * caller passes must therefore match the case for the screen its card should open.
     */
    public final int index;
        
    /**
     * Forwarded to AppUtils.openAndDismiss together with the target class and the dialog.
     */
    public final MyFileActivity activity;
    
    /**
     * The dialog this listener belongs to; every branch either hands it to openAndDismiss or
     * dismisses it directly.
     */
    public final Dialog dialog;

    public ContestClickListener(MyFileActivity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Indices do not follow the dialog's card order. 0 to 3 are contests, 4 to 7 are name
        // lists, 8 to 16 are more contests, and 18 to 20 are sport teams. For example, the card
        // bound with index 9 opens DaftarBenangJarum.
        switch (index) {
            case 0:
                AppUtils.openAndDismiss(activity, DaftarBalapEgrang.class, dialog);
                break;
            case 1:
                AppUtils.openAndDismiss(activity, DaftarCyriRex.class, dialog);
                break;
            case 2:
                AppUtils.openAndDismiss(activity, DaftarKelerengSendok.class, dialog);
                break;
            case 3:
                AppUtils.openAndDismiss(activity, DaftarSepedaAir.class, dialog);
                break;
            case 4:
                AppUtils.openAndDismiss(activity, DaftarTamu.class, dialog);
                break;
            case 5:
                AppUtils.openAndDismiss(activity, DaftarKelompok.class, dialog);
                break;
            case 6:
                AppUtils.openAndDismiss(activity, DaftarPeserta.class, dialog);
                break;
            case 7:
                AppUtils.openAndDismiss(activity, DaftarPersonel.class, dialog);
                break;
            case 8:
                AppUtils.openAndDismiss(activity, DaftarJalanBambu.class, dialog);
                break;
            case 9:
                AppUtils.openAndDismiss(activity, DaftarBenangJarum.class, dialog);
                break;
            case 10:
                AppUtils.openAndDismiss(activity, DaftarPakuBotol.class, dialog);
                break;
            case 11:
                AppUtils.openAndDismiss(activity, DaftarPukulKendi.class, dialog);
                break;
            case 12:
                AppUtils.openAndDismiss(activity, DaftarHiasMasker.class, dialog);
                break;
            case 13:
                AppUtils.openAndDismiss(activity, DaftarKoinJeruk.class, dialog);
                break;
            case 14:
                AppUtils.openAndDismiss(activity, DaftarKoinTepung.class, dialog);
                break;
            case 15:
                AppUtils.openAndDismiss(activity, DaftarJogetTiktok.class, dialog);
                break;
            case 16:
                AppUtils.openAndDismiss(activity, DaftarLomba.class, dialog);
                break;
            // Index 17 opens nothing and only closes the dialog, as does any index outside 0 to 20
            // through the default branch.
            case 17:
                dialog.dismiss();
                break;
            case 18:
                AppUtils.openAndDismiss(activity, DaftarTeamSepakBola.class, dialog);
                break;
            case 19:
                AppUtils.openAndDismiss(activity, DaftarTeamFutsal.class, dialog);
                break;
            case 20:
                AppUtils.openAndDismiss(activity, DaftarTeamVoli.class, dialog);
                break;
            default:
                dialog.dismiss();
        }
    }
}
