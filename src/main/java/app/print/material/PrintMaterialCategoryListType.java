package app.print.material;

import com.valtaza.print.lib.material.PrintMaterialCategory;

import java.util.List;

/**
 * Generic type holder for List<PrintMaterialCategory>.
 */
public class PrintMaterialCategoryListType extends e.i.b.d0.a<List<PrintMaterialCategory>> {
}
