package org.solvofen.basiccashflow;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int acqua_green = 2131034139;
        public static int ash_blue = 2131034142;
        public static int black = 2131034147;
        public static int black_20 = 2131034148;
        public static int black_60 = 2131034149;
        public static int dark_green = 2131034164;
        public static int dark_red = 2131034165;
        public static int green = 2131034212;

        public static int ic_launcher_background = 2131034215;
        public static int light_lavander = 2131034216;
        public static int light_red = 2131034217;
        public static int night_blue = 2131035043;
        public static int night_blue_dark = 2131035044;
        public static int night_blue_light = 2131035045;
        public static int orange = 2131035048;
        public static int white = 2131035071;
        public static int white_semitrans = 2131035072;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int header_elevation = 2131099797;
        public static int margin_add_act = 2131100422;
        public static int margin_large = 2131100423;
        public static int margin_minimum = 2131100424;
        public static int margin_quite_large = 2131100425;
        public static int margin_quite_small = 2131100426;
        public static int margin_small = 2131100427;
        public static int margin_standard = 2131100428;
        public static int max_list_width = 2131100467;
        public static int max_textfields_width = 2131100468;
        public static int min_touch = 2131100469;
        public static int rcy_bottom_void_space = 2131100682;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_account = 2131165318;
        public static int ic_add = 2131165319;
        public static int ic_delete = 2131165329;
        public static int ic_edit = 2131165330;
        public static int ic_import = 2131165333;
        public static int ic_launcher_monochrome = 2131165335;
        public static int ic_save = 2131165344;
        public static int ic_save_no_borders = 2131165345;
        public static int ic_search = 2131165346;
        public static int ic_search_off = 2131165348;
        public static int ic_settings = 2131165349;
    }

    public static final class id {
        private id() {
        }

        public static int btn_account = 2131230825;
        public static int btn_add_account = 2131230826;
        public static int btn_rcy_acc_del = 2131230827;
        public static int btn_rcy_acc_edit = 2131230828;
        public static int cbx_set_acc = 2131230834;
        public static int cbx_set_sym = 2131230835;
        public static int edt_add_cash = 2131230907;
        public static int edt_desc = 2131230908;
        public static int edt_search = 2131230909;
        public static int fab_add_save = 2131230921;
        public static int fab_main_add = 2131230922;
        public static int fab_search = 2131230923;
        public static int fab_settings = 2131230924;
        public static int imageView = 2131230965;
        public static int imb_set_del = 2131230966;
        public static int imb_set_exp_db = 2131230967;
        public static int imb_set_imp_db = 2131230968;
        public static int lyt_labels = 2131230989;
        public static int main = 2131230991;
        public static int prb_set = 2131231110;
        public static int rcw_accounts = 2131231116;
        public static int rcw_trans = 2131231117;
        public static int spn_set_curr = 2131231170;
        public static int srw_set = 2131231178;
        public static int textView = 2131231215;
        public static int tgb_add_sign = 2131231226;
        public static int txw_account_label = 2131231247;
        public static int txw_balance = 2131231248;
        public static int txw_balance_label = 2131231249;
        public static int txw_rcy_acc_name = 2131231250;
        public static int txw_rcy_trans_amount = 2131231251;
        public static int txw_rcy_trans_desc = 2131231252;
        public static int txw_set_acc = 2131231253;
        public static int txw_set_curr = 2131231254;
        public static int txw_set_del = 2131231255;
        public static int txw_set_exp_db = 2131231256;
        public static int txw_set_imp_db = 2131231257;
        public static int txw_set_sep1 = 2131231258;
        public static int txw_set_sep2 = 2131231259;
        public static int txw_set_sym = 2131231260;
        public static int view = 2131231268;
    }

    public static final class integer {
        private integer() {
        }

        public static int scrollbar_dur = 2131296325;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_add = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_settings = 2131427358;
        public static int fragment_account_bottom_sheet = 2131427375;
        public static int fragment_search_bottom_sheet = 2131427376;
        public static int item_rcy_acc = 2131427379;
        public static int item_rcy_trans = 2131427380;
        public static int item_spn_curr = 2131427381;
        public static int leave_behind_delete = 2131427382;
        public static int leave_behind_edit = 2131427383;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }

    public static final class string {
        private string() {
        }

        public static int aggiungi_conto = 2131689499;
        public static int aggiungi_transazione = 2131689500;
        public static int annulla = 2131689502;
        public static int app_name = 2131689503;
        public static int backup_esportato = 2131689505;
        public static int backup_importato = 2131689506;
        public static int carica_backup = 2131689519;
        public static int cerca_tra_le_transazioni = 2131689520;
        public static int conferma = 2131689525;
        public static int conferma_elim_acc_body = 2131689526;
        public static int conferma_elim_trans_body = 2131689527;
        public static int conferma_eliminazione = 2131689528;
        public static int confermi_eliminazione = 2131689529;
        public static int copia_errore = 2131689530;
        public static int database = 2131689531;
        public static int desc_carica_bkp = 2131689532;
        public static int desc_elimina_trans = 2131689533;
        public static int desc_forza_simbolo = 2131689534;
        public static int desc_salva_bkp = 2131689535;
        public static int elimina_transazione = 2131689536;
        public static int elimina_transazioni = 2131689537;
        public static int eliminazione_annullata = 2131689538;
        public static int eliminazione_completata = 2131689539;
        public static int errore_copiato = 2131689542;
        public static int find = 2131689546;
        public static int forza_il_simbolo = 2131689547;
        public static int generic_error_text = 2131689548;
        public static int il_mio_conto = 2131689551;
        public static int impossibile_esportare = 2131689552;
        public static int impossibile_importare = 2131689553;
        public static int inserisci_denaro = 2131689554;
        public static int inserisci_descrizione = 2131689555;
        public static int inserisci_il_nome_del_conto = 2131689556;
        public static int modifica_transazione = 2131689597;
        public static int mostra_impostazioni = 2131689598;
        public static int mostra_opzioni_multi_conto = 2131689599;
        public static int multi_conto_desc = 2131689666;
        public static int nuovo_conto = 2131689669;
        public static int riavvia = 2131689675;
        public static int riavvio_msg = 2131689676;
        public static int riavvio_necessario = 2131689677;
        public static int saldo = 2131689678;
        public static int saldo_parziale = 2131689679;
        public static int salva = 2131689680;
        public static int salva_backup = 2131689681;
        public static int seleziona_un_conto = 2131689686;
        public static int solo_un_momento = 2131689689;
        public static int troppi_decimali = 2131689691;
        public static int valore_non_nullo = 2131689692;
        public static int valuta = 2131689693;
        public static int visualizzazione = 2131689694;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_BasicCashFlow = 2131755096;
        public static int Theme_BasicCashFlow = 2131755622;
        public static int custom_dialog = 2131756239;
        public static int custom_dialog_App = 2131756240;
        public static int custom_dialog_Body = 2131756241;
        public static int custom_dialog_Button = 2131756242;
        public static int custom_dialog_Title = 2131756243;
        public static int custom_fab = 2131756244;
        public static int custom_fab_small = 2131756245;
        public static int custom_imagebutton = 2131756246;
        public static int noScrim_bottomSheet = 2131756247;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }
}
