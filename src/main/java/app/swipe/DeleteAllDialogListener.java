package app.swipe;

import android.app.Activity;
import android.content.DialogInterface;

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
 * The buttons of the delete-all and help dialogs of the RowAdapter and NoteAdapter lists that have
 * no listener of their own (R8 had merged them into one class that the renaming split into many
 * names). As in DaftarGuruClickListener: action 0 and 1 only dismiss, 2 opens the screen's help,
 * any other value clears the screen's store and recreates the screen.
 */
public final class DeleteAllDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int action;

    public DeleteAllDialogListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
            case 1:
                dialog.dismiss();
                return;
            case 2:
                showHelp();
                return;
            default:
                clearStore();
                // Recreating the screen reloads it, so the emptied list is shown.
                activity.recreate();
        }
    }

    private void showHelp() {
        Activity a = activity;
        if (a instanceof DaftarKaryawan) ((DaftarKaryawan) a).showHelpDialog();
        else if (a instanceof DaftarMurid) ((DaftarMurid) a).showHelp();
        else if (a instanceof DaftarPekerja) ((DaftarPekerja) a).showHelpDialog();
        else if (a instanceof DaftarPelanggan) ((DaftarPelanggan) a).showHelpDialog();
        else if (a instanceof DaftarPembina) ((DaftarPembina) a).showHelpDialog();
        else if (a instanceof DaftarPengajar) ((DaftarPengajar) a).showHelpDialog();
        else if (a instanceof DaftarPeserta) ((DaftarPeserta) a).showHelpDialog();
        else if (a instanceof DaftarPiket) ((DaftarPiket) a).showHelpDialog();
        else if (a instanceof DaftarTamu) ((DaftarTamu) a).showHelpDialog();
        else if (a instanceof DaftarTeamSepakBola) ((DaftarTeamSepakBola) a).showHelp();
        else if (a instanceof DaftarCicilan) ((DaftarCicilan) a).showHelpDialog();
        else if (a instanceof DaftarHutang) ((DaftarHutang) a).showHelp();
        else if (a instanceof DaftarLainnya2) ((DaftarLainnya2) a).showHelpDialog();
        else if (a instanceof DaftarObat2) ((DaftarObat2) a).showHelpDialog();
        else if (a instanceof DaftarSkuad2) ((DaftarSkuad2) a).showHelp();
        else if (a instanceof DaftarSuratJalan2) ((DaftarSuratJalan2) a).showHelpDialog();
        else if (a instanceof DaftarSusunanAcara2) ((DaftarSusunanAcara2) a).showHelpDialog();
        else if (a instanceof DaftarTandaTerima2) ((DaftarTandaTerima2) a).showHelp();
        else if (a instanceof DaftarTarifJasa2) ((DaftarTarifJasa2) a).showHelpDialog();
        else if (a instanceof DaftarOpenTrip2) ((DaftarOpenTrip2) a).showHelpDialog();
        else if (a instanceof DaftarTour2) ((DaftarTour2) a).showHelpDialog();
    }

    private void clearStore() {
        Activity a = activity;
        if (a instanceof DaftarKaryawan) ((DaftarKaryawan) a).database.clearRecords();
        else if (a instanceof DaftarMurid) ((DaftarMurid) a).database.clearRecords();
        else if (a instanceof DaftarPekerja) ((DaftarPekerja) a).recordStore.clearRecords();
        else if (a instanceof DaftarPelanggan) ((DaftarPelanggan) a).database.clearRecords();
        else if (a instanceof DaftarPembina) ((DaftarPembina) a).database.clearRecords();
        else if (a instanceof DaftarPengajar) ((DaftarPengajar) a).database.clearRecords();
        else if (a instanceof DaftarPeserta) ((DaftarPeserta) a).database.clearRecords();
        else if (a instanceof DaftarPiket) ((DaftarPiket) a).database.clearRecords();
        else if (a instanceof DaftarTamu) ((DaftarTamu) a).dbHelper.clearRecords();
        else if (a instanceof DaftarTeamSepakBola) ((DaftarTeamSepakBola) a).database.clearRecords();
        else if (a instanceof DaftarCicilan) ((DaftarCicilan) a).database.deleteAll();
        else if (a instanceof DaftarHutang) ((DaftarHutang) a).database.deleteAll();
        else if (a instanceof DaftarLainnya2) ((DaftarLainnya2) a).database.deleteAll();
        else if (a instanceof DaftarObat2) ((DaftarObat2) a).database.deleteAll();
        else if (a instanceof DaftarSkuad2) ((DaftarSkuad2) a).database.deleteAll();
        else if (a instanceof DaftarSuratJalan2) ((DaftarSuratJalan2) a).dbHelper.deleteAll();
        else if (a instanceof DaftarSusunanAcara2) ((DaftarSusunanAcara2) a).dbHelper.deleteAll();
        else if (a instanceof DaftarTandaTerima2) ((DaftarTandaTerima2) a).database.deleteAll();
        else if (a instanceof DaftarTarifJasa2) ((DaftarTarifJasa2) a).dh.deleteAll();
        else if (a instanceof DaftarOpenTrip2) ((DaftarOpenTrip2) a).dbHelper.deleteAll();
        else if (a instanceof DaftarTour2) ((DaftarTour2) a).database.deleteAll();
    }
}
