# Stand-in for the agent's central-agent registration (emctl config agent addcentralagent|removecentralagent <agent home> <home>): keeps the agent list <state>/sysman/emd/centralagents.lst and puts the state's targets into the central agent's targets.xml (or takes out those that this state put there).
use strict;
my ($action, $agentHome, $home) = @ARGV;
my $unq = $ENV{ORACLE_UNQNAME} || $ENV{ORACLE_SID};
# the state folder: EMSTATE, else the host's (a cluster command runs on a node: the node's own), else this database's
my ($state) = $ENV{EMSTATE} || ($ENV{ORACLE_HOSTNAME} ? "$home/$ENV{ORACLE_HOSTNAME}_$unq" : glob("$home/*_$unq"));
die "No state folder of $unq in $home\n" unless $state && -d $state;
my $host = `hostname`; chomp $host; $host =~ s/\..*//;
my $agentState = -d "$agentHome/$host" ? "$agentHome/$host" : $agentHome;
die "No central agent targets in $agentState\n" unless -f "$agentState/sysman/emd/targets.xml";

sub slurp { my $f = shift; open(my $in, '<', $f) or return ''; local $/; my $t = <$in>; close($in); $t }
sub spew { my ($f, $t) = @_; open(my $out, '>', $f) or die "Cannot write $f\n"; print $out $t; close($out) }

# the agent list: one "state|flag|uid" line an agent
my $list = "$state/sysman/emd/centralagents.lst";
my @lines = grep { (split /\|/)[0] ne $agentState } split /\n/, slurp($list);
push @lines, "$agentState|1|" if $action eq 'addcentralagent';
spew($list, join('', map { "$_\n" } @lines));

# the state's targets but its host, added to or taken out of the central agent's targets
my $caFile = "$agentState/sysman/emd/targets.xml";
my $ca = slurp($caFile);
# which state added each target: one "type|name|state" line a target, beside the targets
my $owners = "$agentState/sysman/emd/targets.owners";
my %owner = map { my ($type, $name, $by) = split /\|/, $_, 3; ("$type|$name", $by) } split /\n/, slurp($owners);
my $n = 0;
for my $t (slurp("$state/sysman/emd/targets.xml") =~ m{(<Target\b(?:[^>]*/>|.*?</Target>))}sg) {
  my ($type) = $t =~ /TYPE="([^"]*)"/;
  my ($name) = $t =~ /NAME="([^"]*)"/;
  next if $type eq 'host';
  # an added target replaces the one of that type and name; a removal takes it only when this state added it
  next unless $action eq 'addcentralagent' || ($owner{"$type|$name"} // '') eq $state;
  $ca =~ s{\s*<Target\b(?=[^>]*TYPE="\Q$type\E")(?=[^>]*NAME="\Q$name\E")(?:[^>]*/>|.*?</Target>)}{}s;
  $ca =~ s{</Targets>}{  $t\n</Targets>} if $action eq 'addcentralagent';
  $action eq 'addcentralagent' ? ($owner{"$type|$name"} = $state) : delete $owner{"$type|$name"};
  $n++;
}
spew($caFile, $ca);
spew($owners, join('', map { "$_|$owner{$_}\n" } sort keys %owner));
print(($action eq 'addcentralagent' ? "Added" : "Removed") . " $n targets of $state with the central agent $agentState\n");
