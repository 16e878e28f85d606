package brivavik.iquizland.ir;

/**
 * Module of the app named only by the module fields of the other modules; nothing starts or calls it.
 */
public class firebasemessaging {
}
