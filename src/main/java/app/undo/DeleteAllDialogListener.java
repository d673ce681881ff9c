/*
 * Handles the buttons of the list screens' delete-all and help dialogs, one instance per button.
 * The action number fixed at construction decides the effect, and the which argument of onClick is
 * ignored. Dismissal goes through the dialog itself. Help and clearing are routed to the host
 * activity by two instanceof chains, because each screen names its help method and its store field
 * its own way, and the stores expose either clearRecords or deleteAll. After clearing, recreate
 * restarts the activity, so it is built anew instead of keeping the rows its old instance held.
 */
package app.undo;

import android.app.Activity;
import android.content.DialogInterface;

import com.nortalia.android.aneka_alat.alat_bangunan.DaftarBangunan;
import com.nortalia.android.aneka_alat.alat_bengkel.DaftarBengkel;
import com.nortalia.android.aneka_alat.dapur.DaftarDapur;
import com.nortalia.android.aneka_alat.peralatan.DaftarPeralatan;
import com.nortalia.android.aneka_lomba.balap_egrang.DaftarBalapEgrang;
import com.nortalia.android.aneka_lomba.balap_karung.DaftarBalapKarung;
import com.nortalia.android.aneka_lomba.joget_tiktok.DaftarJogetTiktok;
import com.nortalia.android.aneka_lomba.jogetbalon.DaftarJogetBalon;
import com.nortalia.android.aneka_lomba.kelereng_sendok.DaftarKelerengSendok;
import com.nortalia.android.aneka_lomba.koin_jeruk.DaftarKoinJeruk;
import com.nortalia.android.aneka_lomba.koin_tepung.DaftarKoinTepung;
import com.nortalia.android.aneka_lomba.makan_kerupuk.DaftarMakanKerupuk;
import com.nortalia.android.aneka_lomba.paku_botol.DaftarPakuBotol;
import com.nortalia.android.aneka_lomba.tariktambang.DaftarTarikTambang;
import com.nortalia.android.aneka_lomba.tata_rias_tutup_mata.DaftarTataRias;
import com.nortalia.android.aneka_nama.karyawan.DaftarKaryawan;
import com.nortalia.android.aneka_nama.murid.DaftarMurid;
import com.nortalia.android.aneka_nama.pekerja.DaftarPekerja;
import com.nortalia.android.aneka_nama.pelanggan.DaftarPelanggan;
import com.nortalia.android.aneka_nama.pembina.DaftarPembina;
import com.nortalia.android.aneka_nama.pengajar.DaftarPengajar;
import com.nortalia.android.aneka_nama.peserta.DaftarPeserta;
import com.nortalia.android.aneka_nama.piket.DaftarPiket;
import com.nortalia.android.aneka_nama.tamu.DaftarTamu;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.DaftarTeamSepakBola;
import com.nortalia.android.cicilan.DaftarCicilan;
import com.nortalia.android.hutang.DaftarHutang;
import com.nortalia.android.lainnya.DaftarLainnya2;
import com.nortalia.android.obat.DaftarObat2;
import com.nortalia.android.skuad.DaftarSkuad2;
import com.nortalia.android.surat_jalan.DaftarSuratJalan2;
import com.nortalia.android.susunan_acara.DaftarSusunanAcara2;
import com.nortalia.android.tanda_terima.DaftarTandaTerima2;
import com.nortalia.android.tarifjasa.DaftarTarifJasa2;
import com.nortalia.android.team_open_trip.DaftarOpenTrip2;
import com.nortalia.android.tour.DaftarTour2;

/**
 * The buttons of the "delete all" and help dialogs of the list screens (all three list groups)
 * that have no listener of their own (the first commit named it listener.DialogClickListener, listener.DialogListener,
 * dialog.DialogButtonListener, confirm.ConfirmAction … one name per screen). Like its siblings
 * (LombaDialogClickListener …): actions 0 and 1 dismiss, 2 opens the screen's help, any other
 * value empties the screen's store and rebuilds the screen.
 */
public final class DeleteAllDialogListener implements DialogInterface.OnClickListener {
    /**
     * Must be one of the screens tested in showHelp and clearStore for action 2 and above to have
     * any effect; for any other activity both chains fall through without error.
     */
    public final Activity host;
    /**
     * Set when the dialog is built, so the same number behaves the same whichever button slot
     * carries it.
     */
    public final int action;

    /**
     * The host is held for the dialog's lifetime; actions 0 and 1 never touch it, every other
     * action does.
     */
    public DeleteAllDialogListener(Activity host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Switches on action, not on which: two buttons wired with 0 and 1 both only close the
        // dialog.
        switch (action) {
            case 0:
            case 1:
                // Closes the dialog explicitly; 0 and 1 differ only as numbers, and their effect
                // is the same.
                dialog.dismiss();
                break;
            case 2:
                // Help is opened on the host while this dialog is left to itself, since nothing in
                // this branch dismisses it.
                showHelp();
                break;
            // Every value other than 0, 1 and 2, negative ones included, lands here and clears the
            // store.
            default:
                // The store is cleared synchronously before recreate is requested, so the rebuilt
                // screen starts from an already empty store. recreate still runs when the host
                // matches no branch of clearStore.
                clearStore();
                host.recreate();
                break;
        }
    }

    /**
     * Walks the chain top to bottom and stops at the first class the host is an instance of. A
     * host matching none gets no help dialog and no error. The screens split between showHelp and
     * showHelpDialog, so each one is cast to its own class before the call.
     */
    private void showHelp() {
        if (host instanceof DaftarBangunan) ((DaftarBangunan) host).showHelpDialog();
        else if (host instanceof DaftarBengkel) ((DaftarBengkel) host).showHelp();
        else if (host instanceof DaftarDapur) ((DaftarDapur) host).showHelp();
        else if (host instanceof DaftarPeralatan) ((DaftarPeralatan) host).showHelp();
        else if (host instanceof DaftarBalapEgrang) ((DaftarBalapEgrang) host).showHelpDialog();
        else if (host instanceof DaftarBalapKarung) ((DaftarBalapKarung) host).showHelpDialog();
        else if (host instanceof DaftarJogetTiktok) ((DaftarJogetTiktok) host).showHelpDialog();
        else if (host instanceof DaftarJogetBalon) ((DaftarJogetBalon) host).showHelpDialog();
        else if (host instanceof DaftarKelerengSendok) ((DaftarKelerengSendok) host).showHelpDialog();
        else if (host instanceof DaftarKoinJeruk) ((DaftarKoinJeruk) host).showHelpDialog();
        else if (host instanceof DaftarKoinTepung) ((DaftarKoinTepung) host).showHelpDialog();
        else if (host instanceof DaftarMakanKerupuk) ((DaftarMakanKerupuk) host).showHelp();
        else if (host instanceof DaftarPakuBotol) ((DaftarPakuBotol) host).showHelpDialog();
        else if (host instanceof DaftarTarikTambang) ((DaftarTarikTambang) host).showHelpDialog();
        else if (host instanceof DaftarTataRias) ((DaftarTataRias) host).showHelpDialog();
        else if (host instanceof DaftarKaryawan) ((DaftarKaryawan) host).showHelpDialog();
        else if (host instanceof DaftarMurid) ((DaftarMurid) host).showHelp();
        else if (host instanceof DaftarPekerja) ((DaftarPekerja) host).showHelpDialog();
        else if (host instanceof DaftarPelanggan) ((DaftarPelanggan) host).showHelpDialog();
        else if (host instanceof DaftarPembina) ((DaftarPembina) host).showHelpDialog();
        else if (host instanceof DaftarPengajar) ((DaftarPengajar) host).showHelpDialog();
        else if (host instanceof DaftarPeserta) ((DaftarPeserta) host).showHelpDialog();
        else if (host instanceof DaftarPiket) ((DaftarPiket) host).showHelpDialog();
        else if (host instanceof DaftarTamu) ((DaftarTamu) host).showHelpDialog();
        else if (host instanceof DaftarTeamSepakBola) ((DaftarTeamSepakBola) host).showHelp();
        else if (host instanceof DaftarCicilan) ((DaftarCicilan) host).showHelpDialog();
        else if (host instanceof DaftarHutang) ((DaftarHutang) host).showHelp();
        else if (host instanceof DaftarLainnya2) ((DaftarLainnya2) host).showHelpDialog();
        else if (host instanceof DaftarObat2) ((DaftarObat2) host).showHelpDialog();
        else if (host instanceof DaftarSkuad2) ((DaftarSkuad2) host).showHelp();
        else if (host instanceof DaftarSuratJalan2) ((DaftarSuratJalan2) host).showHelpDialog();
        else if (host instanceof DaftarSusunanAcara2) ((DaftarSusunanAcara2) host).showHelpDialog();
        else if (host instanceof DaftarTandaTerima2) ((DaftarTandaTerima2) host).showHelp();
        else if (host instanceof DaftarTarifJasa2) ((DaftarTarifJasa2) host).showHelpDialog();
        else if (host instanceof DaftarOpenTrip2) ((DaftarOpenTrip2) host).showHelpDialog();
        else if (host instanceof DaftarTour2) ((DaftarTour2) host).showHelpDialog();
    }

    /**
     * Follows showHelp's order and, like it, does nothing for an unmatched host. The branches from
     * DaftarBangunan through DaftarTeamSepakBola call clearRecords, and those from DaftarCicilan
     * on call deleteAll. The field holding the store also varies between dbHelper, database,
     * noteDb, recordStore and dh, so every branch is written out by hand.
     */
    private void clearStore() {
        // A screen added to these dialogs needs a branch here and one in showHelp. Leaving one out
        // makes that button do nothing for the screen, apart from the recreate that the clear
        // action still triggers.
        if (host instanceof DaftarBangunan) ((DaftarBangunan) host).dbHelper.clearRecords();
        else if (host instanceof DaftarBengkel) ((DaftarBengkel) host).dbHelper.clearRecords();
        else if (host instanceof DaftarDapur) ((DaftarDapur) host).database.clearRecords();
        else if (host instanceof DaftarPeralatan) ((DaftarPeralatan) host).database.clearRecords();
        else if (host instanceof DaftarBalapEgrang) ((DaftarBalapEgrang) host).dbHelper.clearRecords();
        else if (host instanceof DaftarBalapKarung) ((DaftarBalapKarung) host).noteDb.clearRecords();
        else if (host instanceof DaftarJogetTiktok) ((DaftarJogetTiktok) host).database.clearRecords();
        else if (host instanceof DaftarJogetBalon) ((DaftarJogetBalon) host).database.clearRecords();
        else if (host instanceof DaftarKelerengSendok) ((DaftarKelerengSendok) host).dbHelper.clearRecords();
        else if (host instanceof DaftarKoinJeruk) ((DaftarKoinJeruk) host).database.clearRecords();
        else if (host instanceof DaftarKoinTepung) ((DaftarKoinTepung) host).database.clearRecords();
        else if (host instanceof DaftarMakanKerupuk) ((DaftarMakanKerupuk) host).dbHelper.clearRecords();
        else if (host instanceof DaftarPakuBotol) ((DaftarPakuBotol) host).database.clearRecords();
        else if (host instanceof DaftarTarikTambang) ((DaftarTarikTambang) host).database.clearRecords();
        else if (host instanceof DaftarTataRias) ((DaftarTataRias) host).database.clearRecords();
        else if (host instanceof DaftarKaryawan) ((DaftarKaryawan) host).database.clearRecords();
        else if (host instanceof DaftarMurid) ((DaftarMurid) host).database.clearRecords();
        else if (host instanceof DaftarPekerja) ((DaftarPekerja) host).recordStore.clearRecords();
        else if (host instanceof DaftarPelanggan) ((DaftarPelanggan) host).database.clearRecords();
        else if (host instanceof DaftarPembina) ((DaftarPembina) host).database.clearRecords();
        else if (host instanceof DaftarPengajar) ((DaftarPengajar) host).database.clearRecords();
        else if (host instanceof DaftarPeserta) ((DaftarPeserta) host).database.clearRecords();
        else if (host instanceof DaftarPiket) ((DaftarPiket) host).database.clearRecords();
        else if (host instanceof DaftarTamu) ((DaftarTamu) host).dbHelper.clearRecords();
        else if (host instanceof DaftarTeamSepakBola) ((DaftarTeamSepakBola) host).database.clearRecords();
        else if (host instanceof DaftarCicilan) ((DaftarCicilan) host).database.deleteAll();
        else if (host instanceof DaftarHutang) ((DaftarHutang) host).database.deleteAll();
        else if (host instanceof DaftarLainnya2) ((DaftarLainnya2) host).database.deleteAll();
        else if (host instanceof DaftarObat2) ((DaftarObat2) host).database.deleteAll();
        else if (host instanceof DaftarSkuad2) ((DaftarSkuad2) host).database.deleteAll();
        else if (host instanceof DaftarSuratJalan2) ((DaftarSuratJalan2) host).dbHelper.deleteAll();
        else if (host instanceof DaftarSusunanAcara2) ((DaftarSusunanAcara2) host).dbHelper.deleteAll();
        else if (host instanceof DaftarTandaTerima2) ((DaftarTandaTerima2) host).database.deleteAll();
        else if (host instanceof DaftarTarifJasa2) ((DaftarTarifJasa2) host).dh.deleteAll();
        else if (host instanceof DaftarOpenTrip2) ((DaftarOpenTrip2) host).dbHelper.deleteAll();
        else if (host instanceof DaftarTour2) ((DaftarTour2) host).database.deleteAll();
    }
}
